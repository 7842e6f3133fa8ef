package com.gardenor.core.list.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable lambdas used as defaults by the list composables.
@OptIn(ExperimentalMaterialApi::class)
internal object `ComposableSingletons$EasyListKt` {
  /**
   * Draws the pull-refresh indicator from the given refreshing flag and state; the box receiver is
   * not used.
   */
  internal var `lambda-1`: @Composable BoxScope.(Boolean, PullRefreshState) -> Unit = {
      isRefreshing,
      refreshState ->
    EasyPullRefreshIndicator(isRefreshing, refreshState)
  }

  /**
   * Pass-through wrapper: calls the given content once, unchanged.
   */
  internal var `lambda-2`: @Composable (@Composable () -> Unit) -> Unit = {
    it()
  }

  /**
   * Differs from lambda-5 only by passing true to EasyListProgress.
   */
  internal var `lambda-3`: @Composable LazyItemScope.(Modifier) -> Unit = {
    EasyListProgress(true, it)
  }

  internal var `lambda-4`: @Composable (@Composable () -> Unit) -> Unit = {
    it()
  }

  internal var `lambda-5`: @Composable LazyItemScope.(Modifier) -> Unit = {
    EasyListProgress(false, it)
  }
}
