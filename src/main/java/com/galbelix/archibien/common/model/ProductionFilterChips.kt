/*
 * Chip state for a ProductionFilter, titled from an Android string resource.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.ChipsState

/**
 * @property item [ProductionFilter]
 */
class ProductionFilterChips(item: ProductionFilter) : ChipsState<ProductionFilter>(item) {
    /**
     * Resolved on every call through applicationContext.getString, with associatedString as the
     * resource id.
     */
    override fun title() = applicationContext.getString(item.associatedString)
}
