package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instance for Pills.
 */
object `ComposableSingletons$PillsKt` {
    /**
     * One shared instance; calling it draws the whole Pills preview column below.
     */
    internal val pillsPreview: @Composable () -> Unit = {
        PillsPreview()
    }
}
