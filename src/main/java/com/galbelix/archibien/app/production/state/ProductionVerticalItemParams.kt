/*
 * Bundles a vertical production item's display options into one immutable value, with a default
 * for every field. If posterParams is not passed, it is derived from the other arguments. The
 * rating text colour applies only when neither hasOutSideMacaron nor isUpcoming is set; for
 * example, a macaron with no upcoming flag gives false.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.Immutable

@Immutable
data class ProductionVerticalItemParams(
    val isUpcoming : Boolean = false,
    val hasOutSideMacaron : Boolean = false,
    val secondLineType: ProductionVerticalItemSecondLineType = ProductionVerticalItemSecondLineType.DURATION_AND_CREDIT,
    val thirdLineType: ProductionVerticalItemThirdLineType = ProductionVerticalItemThirdLineType.PRODUCTION_TYPES,
    val fourthLineType: ProductionVerticalItemFourthLineType = ProductionVerticalItemFourthLineType.NONE,
    val hasWeekReleasePills: Boolean = false,
    val toggleButtonType: ProductionVerticalItemToggleButtonType? = null,
    val brandButtonType: ProductionVerticalItemBrandButtonType? = null,
    val isClickable: Boolean = true,
    val posterParams : ProductionItemParams = ProductionItemParams(
        pillsType = when{
            /**
             * The cases are checked in order, so upcoming wins: isUpcoming=true with
             * thirdLineType=RATINGS gives DAY_COUNT, not NONE.
             */
            isUpcoming -> ProductionPosterPillsType.DAY_COUNT
            thirdLineType == ProductionVerticalItemThirdLineType.RATINGS -> ProductionPosterPillsType.NONE
            else -> ProductionPosterPillsType.RATING
        },
        useRatingTextColor = !(hasOutSideMacaron || isUpcoming)
    )
)
