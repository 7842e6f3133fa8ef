/*
 * Groups one poster size's dimensions and element flags in a data class, which gives value
 * equality and copy.
 */
package com.galbelix.archibien.app.production.composable

import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.common.composable.MacaronSize
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.RankingSize

/**
 * Macaron, pills and ranking each pair a flag with a size, while the bottom-right info and both
 * labels carry only flags.
 */
data class PosterSizeParams(
    val width: Dp,
    val cellHeight: Dp,
    val radius: Dp,
    val padding: Dp,
    val hasMacaron: Boolean,
    val macaronSize: MacaronSize,
    val hasPills: Boolean,
    val pillsSize: PillsSize,
    val hasBottomRightInfo: Boolean,
    val hasRanking: Boolean,
    val rankingSize: RankingSize,
    val hasFirstLabel: Boolean,
    val hasSecondLabel: Boolean,
)
