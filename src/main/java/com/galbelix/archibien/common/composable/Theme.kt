/*
 * Wraps Compose content in the design-system theme, exposing colors, typography and shapes through
 * composition locals that descendants read. Two helpers choose dark or light mode. When the
 * current DDayOpe is active (globally or for a given movie), its dark-only or light-only flag
 * overrides the system setting; otherwise the system setting decides.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSShapes
import com.galbelix.archibien.base.compose.DSTypography
import com.galbelix.archibien.base.compose.LocalDSColors
import com.galbelix.archibien.base.compose.LocalDSShapes
import com.galbelix.archibien.base.compose.LocalDSTypography
import com.galbelix.archibien.base.compose.darkDSColors
import com.galbelix.archibien.base.compose.lightDSColors
import com.galbelix.archibien.base.compose.montserratFontFamily
import com.galbelix.archibien.common.dday.DDayOpe

/**
 * The Archi Bien theme application for compose functions.
 *
 * @param colors The colors to provide, dark or light depending on the system theme by default
 * @param content The compose content
 */
@Composable
fun DSTheme(
    colors: DSColors = if (isSystemInDarkTheme()) darkDSColors() else lightDSColors(),
    content: @Composable () -> Unit,
) {
    // A single base TextStyle using montserratFontFamily, with includeFontPadding turned off,
    // feeds DSTypography.
    val typography = DSTypography(
        TextStyle(
            fontFamily = montserratFontFamily,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
    val shapes = DSShapes()
    // These values reach only composables inside content.
    CompositionLocalProvider(
        LocalDSColors provides colors,
        LocalDSTypography provides typography,
        LocalDSShapes provides shapes
    ) {
        content()
    }
}

@Composable
fun isSystemOrDDayForMovieInDarkTheme(movieId: String): Boolean {
    // The dark-only check runs first, so if both the dark-only and light-only flags are set, dark
    // mode wins.
    return if (DDayOpe.currentDDayOpe.isActivatedForMovie(movieId) && DDayOpe.currentDDayOpe.darkModeOnlyDDay) {
        true
    } else if (DDayOpe.currentDDayOpe.isActivatedForMovie(movieId) && DDayOpe.currentDDayOpe.lightModeOnlyDDay) {
        false
    } else {
        isSystemInDarkTheme()
    }
}

@Composable
fun isSystemOrDDayInDarkTheme(): Boolean {
    // Same precedence as the per-movie variant, but it uses isActivated() with no movie id.
    return if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.darkModeOnlyDDay) {
        true
    } else if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.lightModeOnlyDDay) {
        false
    } else {
        isSystemInDarkTheme()
    }
}
