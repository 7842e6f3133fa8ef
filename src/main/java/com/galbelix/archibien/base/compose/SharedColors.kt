/*
 * Builds the design-system palettes for dark and light themes, an animated shimmer brush, and a
 * lookup from a background color to the content color drawn on it. darkDSColors and lightDSColors
 * build DSColors from the background, content and border helpers and share one kids gradient.
 * contentColorFor reads the current DSTheme palette and LocalContext, so it must run in
 * composition under that theme. Backgrounds it does not know fall back to LocalContentColor.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext

import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Passes false to each palette helper, while lightDSColors leaves them at their defaults; the
 * switch track uses grey500 here and grey300 there.
 */
@Composable
fun darkDSColors(): DSColors {
    return DSColors(
        background = background(false),
        content = content(false),
        border = border(false),
        switchTrack = DSColors.grey500,
        kidsGradient = kidsGradient(),
    )
}

/**
 * Left-to-right gradient across the four kids colors, built anew on each call and stretched over
 * the full width of the drawn area.
 */
@Composable
private fun kidsGradient(): Brush = Brush.horizontalGradient(
    listOf(
        DSColors.kidsPink,
        DSColors.kidsBlue,
        DSColors.kidsGreen,
        DSColors.kidsOrange,
    ),
)

@Composable
fun lightDSColors(): DSColors {
    return DSColors(
        background = background(),
        content = content(),
        border = border(),
        switchTrack = DSColors.grey300,
        kidsGradient = kidsGradient(),
    )
}

@Composable
fun DSColors.shimmerBackground(): Brush {
    // The first color sits at both ends and the second repeats in the middle, so a band of the
    // second color lies between matching edges.
    val colors = listOf(
        DSTheme.colors.background.background_shimmer_effect_first_color,
        DSTheme.colors.background.background_shimmer_effect_second_color,
        DSTheme.colors.background.background_shimmer_effect_second_color,
        DSTheme.colors.background.background_shimmer_effect_first_color,
    )

    val transition = rememberInfiniteTransition(label = "")
    // Runs from 0 to 25000 in 1000 ms after a 500 ms pause, then restarts at 0; reading value
    // below recomposes the caller on every frame.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 25000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, delayMillis = 500, easing = FastOutLinearInEasing),
        ),
        label = "",
    )

    // As end moves right along x, the gradient stretches from zero to 25000 px wide, so the color
    // at any fixed point drifts through the band.
    return Brush.linearGradient(
        colors = colors,
        start = Offset.Zero, // Origin Point for the coordinate system,
        end = Offset(x = translateAnimation.value, y = 0f),
    )
}

@Composable
@ReadOnlyComposable
private fun contentColorFor(
    colors: DSColors,
    backgroundColor: Color,
): Color =
    when (backgroundColor) {
        colors.background.background_brand -> colors.content.content_primary_important
        colors.background.background_brand10 -> colors.content.content_primary
        colors.background.background_brand_header -> {
            // The header's content colour also depends on the context's isGalbelix flag.
            if (!LocalContext.current.isGalbelix) {
                // Outside the isGalbelix context the header takes the reversed important content
                // color.
                colors.content.content_primary_reversed_important
            } else {
                colors.content.content_primary_important
            }
        }
        colors.background.background_account -> colors.content.content_primary_reversed_important
        colors.background.background_primary -> colors.content.content_primary
        colors.background.background_secondary -> colors.content.content_primary
        colors.background.background_secondary_important -> colors.content.content_secondary
        colors.background.background_primary_reversed -> colors.content.content_primary_reversed
        colors.background.background_primary_reversed_important -> colors.content.content_primary_reversed_important
        colors.background.background_secondary_reversed -> colors.content.content_primary_reversed
        colors.background.background_secondary_reversed_important -> colors
            .content.content_primary_reversed_important
        colors.background.background_opacity -> colors.content.content_primary_reversed
        colors.background.background_icon -> colors.content.content_icon
        colors.background.background_brand_icon -> colors.content.content_brand_icon
        colors.background.background_account_icon -> colors.content.content_account_icon
        // error is a fixed DSColors constant rather than a palette entry, so it maps to white
        // under any theme.
        DSColors.error -> DSColors.white
        else -> Color.Unspecified
    }

/**
 * Unknown backgrounds give Unspecified from the private lookup, which takeOrElse swaps for the
 * ambient LocalContentColor.
 */
@Composable
@ReadOnlyComposable
fun contentColorFor(backgroundColor: Color): Color {
    return contentColorFor(
        colors = DSTheme.colors,
        backgroundColor = backgroundColor,
    ).takeOrElse { LocalContentColor.current }
}

/**
 * JvmName keeps this receiver form from clashing on the JVM with the one-argument function of the
 * same name.
 */
@Composable
@ReadOnlyComposable
@JvmName("contentColorForReceiver")
fun Color.contentColorFor(): Color = contentColorFor(this)
