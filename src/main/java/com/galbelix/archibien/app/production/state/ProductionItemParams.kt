/*
 * Poster item display options, whose pill type and macaron defaults follow isUpcoming unless they
 * are given explicitly.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.Immutable

/**
 * With isUpcoming = true, the defaults give DAY_COUNT pills and no macaron.
 */
@Immutable
data class ProductionItemParams(
    val isUpcoming: Boolean = false,
    val pillsType: ProductionPosterPillsType =
        if(isUpcoming) ProductionPosterPillsType.DAY_COUNT else ProductionPosterPillsType.RATING,
    val bottomRightInfoType: ProductionPosterBottomRightInfoType =
        ProductionPosterBottomRightInfoType.NONE,
    val hasMacaron: Boolean = !isUpcoming,
    val hasProductionStatus: Boolean = false,
    val useRatingTextColor: Boolean = true,
)
