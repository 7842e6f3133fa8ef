/*
 * Describes one product-list tab segment. Its title is the localized label of its tab, and
 * updating the config always yields its own tab, whatever the current one is. Every instance
 * passes the ProductTab class name as its selection token.
 */
package com.galbelix.archibien.app.productlist.state

import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

class ProductionProductSegmentedConfig(
    tab: ProductTab,
    selectedByDefault: Boolean = false
) :
    UpdateConfigSegmentedItemState<ProductTab, ProductTab>(
        tab,
        selectedByDefault,
        uniqueSelectionToken = ProductTab::class.simpleName
    ) {

    override fun title(): String {
        // This when has no else branch, so adding a ProductTab value breaks compilation until that
        // value gets a title.
        return when (config) {
            ProductTab.VOD -> applicationContext.getString(R.string.pager_products_vod)
            ProductTab.DVD -> applicationContext.getString(R.string.pager_products_dvd)
            ProductTab.SHOWTIME -> applicationContext.getString(R.string.theater)
        }
    }

    override fun updateConfig(currentConfig: ProductTab): ProductTab = config
}
