package com.galbelix.archibien.app.broadcastlist.activity

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Each lambda is built once when this object loads and is then shared by every caller, rather than
 * being rebuilt on every composition.
 */
public object ComposableSingletons {
  /**
   * 1: DSTopAppBar
   */
  internal var lambda1: @Composable () -> Unit = {
    DSTopAppBar(title = stringResource(R.string.tvshow_broadcast_title))
  }

  /**
   * 2: TF1BroadcastHeaderItem
   */
  internal var lambda2: @Composable LazyGridItemScope.() -> Unit = {
    TF1BroadcastHeaderItem()
  }

  /**
   * 3: ProductionMediaListEmpty
   */
  internal var lambda3: @Composable () -> Unit = {
    ProductionMediaListEmpty(customMargin = true)
  }
}
