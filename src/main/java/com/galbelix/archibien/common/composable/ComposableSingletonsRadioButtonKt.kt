package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances for RadioButton.
 */
object `ComposableSingletons$RadioButtonKt` {
    /**
     * One val per preview state: selected, unselected, disabled, then with text.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        RadioButtonSelectedPreview()
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        RadioButtonUnselectedPreview()
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        RadioButtonDisabledPreview()
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        RadioButtonTextPreview()
    }
}
