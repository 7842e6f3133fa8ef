/*
 * Wraps a PullRefreshState as a Modifier transform, so callers can add pull-to-refresh gesture
 * handling to any modifier by invoking it.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.galbelix.archibien.common.composable

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

class NestedLazyGridPullRefresh(private val refreshState: PullRefreshState) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier) = modifier.pullRefresh(refreshState)
}
