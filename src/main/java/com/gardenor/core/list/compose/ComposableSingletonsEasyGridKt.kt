package com.gardenor.core.list.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable lambdas used as defaults by the grid composables.
@OptIn(ExperimentalMaterialApi::class)
internal object `ComposableSingletons$EasyGridKt` {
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
  internal var `lambda-3`: @Composable LazyGridItemScope.(Modifier) -> Unit = {
    EasyListProgress(true, it)
  }

  internal var `lambda-4`: @Composable (@Composable () -> Unit) -> Unit = {
    it()
  }

  internal var `lambda-5`: @Composable LazyGridItemScope.(Modifier) -> Unit = {
    EasyListProgress(false, it)
  }
}
