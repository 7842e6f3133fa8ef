/*
 * Wraps DefaultListProgress with lazyLoading set to true so it can be reused as a composable.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsListKt1 {
  @Composable
  fun invoke() {
    DefaultListProgress(lazyLoading = true)
  }
}
