/*
 * Holds four composable lambdas, each a fixed value that calls one RadioButton sample function
 * with no arguments.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances for RadioButton.
 */
object `ComposableSingletons$RadioButtonKt` {
    internal val selectedPreview: @Composable () -> Unit = {
        RadioButtonSelectedPreview()
    }

    internal val unselectedPreview: @Composable () -> Unit = {
        RadioButtonUnselectedPreview()
    }

    /**
     * This one wraps the only sample that passes enabled = false.
     */
    internal val disabledPreview: @Composable () -> Unit = {
        RadioButtonDisabledPreview()
    }

    internal val textPreview: @Composable () -> Unit = {
        RadioButtonTextPreview()
    }
}
