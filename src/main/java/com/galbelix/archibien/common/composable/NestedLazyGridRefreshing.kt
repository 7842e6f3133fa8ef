/*
 * Reports refreshing only when the list is loading and the indicator flag is set; for example,
 * LOADING with the flag false yields false.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.base.viewmodel.LoadState

class NestedLazyGridRefreshing(
    private val listLoadState: MutableState<LoadState>,
    private val showPullRefreshIndicator: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = listLoadState.value == LoadState.LOADING && showPullRefreshIndicator.value
}
