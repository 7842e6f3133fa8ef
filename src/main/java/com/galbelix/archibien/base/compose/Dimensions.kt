/*
 * Exposes the app's spacing scale as composable Dp properties read from dimension resources, and
 * adds two helpers for PaddingValues: one adds two paddings side by side, and one keeps only the
 * horizontal sides. The getters are marked @Composable, so they can only be read inside a
 * composition.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.galbelix.archibien.R

/**
 * Each getter calls dimensionResource on every read, so the value follows the current resource
 * configuration.
 */
val spacing_64: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_64)

val spacing_56: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_56)

val spacing_48: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_48)

val spacing_40: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_40)

val spacing_32: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_32)

val spacing_24: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_24)

val spacing_20: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_20)

val spacing_16: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_16)

val spacing_12: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_12)

val spacing_8: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_8)

val spacing_4: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_4)

/**
 * Each side is summed separately, with start and end resolved in a fixed left-to-right direction;
 * for example, start 8 and top 4 plus start 16 and bottom 12 gives start 24, top 4, end 0 and
 * bottom 12.
 */
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    val layoutDirection = LayoutDirection.Ltr
    return PaddingValues(
        start = calculateStartPadding(layoutDirection) + other.calculateStartPadding(layoutDirection),
        end = calculateEndPadding(layoutDirection) + other.calculateEndPadding(layoutDirection),
        top = calculateTopPadding() + other.calculateTopPadding(),
        bottom = calculateBottomPadding() + other.calculateBottomPadding()
    )
}

/**
 * The top and bottom fall back to the PaddingValues defaults of zero, so only start and end
 * remain.
 */
fun PaddingValues.retainHorizontal(): PaddingValues {
    val layoutDirection = LayoutDirection.Ltr
    return PaddingValues(
        start = calculateStartPadding(layoutDirection),
        end = calculateEndPadding(layoutDirection),
    )
}
