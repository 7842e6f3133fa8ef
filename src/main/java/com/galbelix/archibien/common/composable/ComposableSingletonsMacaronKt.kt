package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instance for Macaron.
 */
object `ComposableSingletons$MacaronKt` {
    /**
     * Held in an object val, so this lambda is created once and every caller shares it.
     */
    internal val macaronPreview: @Composable () -> Unit = {
        MacaronPreview()
    }
}
