/*
 * Clears the pull-refresh indicator flag once the list has data; for any other load state the flag
 * is left unchanged.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.base.viewmodel.LoadState

class NestedLazyGridRefreshReset(
    private val listLoadState: MutableState<LoadState>,
    private val showPullRefreshIndicator: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (listLoadState.value == LoadState.DATA_AVAILABLE) {
            showPullRefreshIndicator.value = false
        }
    }
}
