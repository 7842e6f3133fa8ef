/*
 * Shows DefaultListProgress with false; lambda_6 wraps this value.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

internal val ComposableSingletonsListKt9: @Composable () -> Unit = {
    DefaultListProgress(false)
}
