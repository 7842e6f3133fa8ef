/*
 * Reusable composable that shows DefaultListProgress with lazyLoading turned off.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsListKt3 {
  @Composable
  fun invoke() {
    DefaultListProgress(lazyLoading = false)
  }
}
