/*
 * Reusable composable that shows DefaultEmptyList, passing no arguments.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsListKt5 {
  @Composable
  fun invoke() {
    DefaultEmptyList()
  }
}
