/*
 * Wraps DefaultListProgress with lazyLoading set to false so it can be reused as a composable.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsListKt12 {
  @Composable
  fun invoke() {
    DefaultListProgress(lazyLoading = false)
  }
}
