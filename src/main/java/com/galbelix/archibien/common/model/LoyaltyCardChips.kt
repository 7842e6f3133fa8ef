/*
 * Chip state for a LoyaltyCard, whose title is its name passed through the project's translate
 * extension.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.ChipsState
import request.type.LoyaltyCard

class LoyaltyCardChips(item: LoyaltyCard) : ChipsState<LoyaltyCard>(item) {
    //region title
    override fun title(): String = item.name.translate()
    //endregion
}
