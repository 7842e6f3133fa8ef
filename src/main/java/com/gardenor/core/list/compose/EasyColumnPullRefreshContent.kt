@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.gardenor.core.list.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class EasyColumnPullRefreshContent(
    private val pullRefreshState: PullRefreshState,
    private val isRefreshEnabled: Boolean,
    private val list: @Composable () -> Unit,
    private val pullRefreshIndicator: @Composable BoxScope.(triggerRefresh: Boolean, pullRefreshState: PullRefreshState) -> Unit,
    private val model: EasyListUiModel<*, *>,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.pullRefresh(
                state = pullRefreshState,
                enabled = isRefreshEnabled,
            ),
        ) {
            list()
            // Drawn after the list, so the indicator sits above it in the Box. Its refresh flag
            // comes from the model.
            pullRefreshIndicator(model.isRefreshing, pullRefreshState)
        }
    }
}
