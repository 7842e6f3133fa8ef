/*
 * Exposes the design-system colors, shapes and typography to composables by reading their
 * composition locals, so each value comes from the nearest enclosing provider at the point of
 * reading.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSShapes
import com.galbelix.archibien.base.compose.DSTypography
import com.galbelix.archibien.base.compose.LocalDSColors
import com.galbelix.archibien.base.compose.LocalDSShapes
import com.galbelix.archibien.base.compose.LocalDSTypography

object DSTheme {
    val colors: DSColors
        /**
         * Being composable, these getters can only be read during composition; being read-only,
         * they write nothing to it.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalDSColors.current

    val shapes: DSShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalDSShapes.current

    val typography: DSTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalDSTypography.current
}
