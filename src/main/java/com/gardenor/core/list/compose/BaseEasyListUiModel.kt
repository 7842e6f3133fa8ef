/*
 * Adapts a list view model for Compose by collecting its visible data as state and reporting the
 * visible index range of a lazy list or grid back to it. Both layout overloads reduce the layout
 * to a first/last index pair and pass it to one generic observer, which calls
 * viewModel.onVisibleItemsChanged. Equality and hashing depend only on the wrapped view model.
 */
package com.gardenor.core.list.compose

import android.annotation.SuppressLint
import androidx.annotation.RestrictTo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.gardenor.core.list.base.AbstractListViewModel
import com.gardenor.core.list.base.Container

@Stable
public open class BaseEasyListUiModel<T, out LVM : AbstractListViewModel<T>>(public val viewModel: LVM) {

    public val classicTypes: IntArray
        get() = viewModel.classicTypes

    /**
     * The data that should be rendered for the current list that changes during the list lifecycle.
     */
    @Composable
    public open fun visibleData(): List<Container<*>> {
        // Until the flow emits, the initial value is an empty list, so the first composition
        // renders no items.
        return viewModel.visibleData.collectAsState(emptyList()).value
    }

    @SuppressLint("ComposableNaming")
    @Composable
    internal fun observeVisibleItems(listState: LazyListState) {
        observeVisibleItems(
            state = listState,
            extractVisibleInfo = { listState ->
                val layoutInfo = listState.layoutInfo
                val layoutVisibleItemsInfo = layoutInfo.visibleItemsInfo

                if (layoutVisibleItemsInfo.isEmpty()) {
                    -1 to -1
                } else {
                    // With items 3 to 7 laid out, this gives (3, 7). An empty layout yields (-1,
                    // -1), which is passed to the view model unchanged.
                    layoutVisibleItemsInfo.first().index to layoutVisibleItemsInfo.last().index
                }
            }
        )
    }

    @SuppressLint("ComposableNaming")
    @Composable
    internal fun observeVisibleItems(gridState: LazyGridState) {
        observeVisibleItems(
            state = gridState,
            extractVisibleInfo = { gridState ->
                val layoutInfo = gridState.layoutInfo
                val layoutVisibleItemsInfo = layoutInfo.visibleItemsInfo

                if (layoutVisibleItemsInfo.isEmpty()) {
                    -1 to -1
                } else {
                    // Uses the same range rule as the list overload, applied to grid item indices.
                    layoutVisibleItemsInfo.first().index to layoutVisibleItemsInfo.last().index
                }
            }
        )
    }

    @SuppressLint("ComposableNaming")
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Composable
    public fun <S> observeVisibleItems(
        state: S,
        extractVisibleInfo: (S) -> Pair<Int, Int>
    ) {
        // Keyed on state so that a new list or grid state gets a fresh derived state.
        // derivedStateOf notifies readers only when the computed pair changes, so scrolling within
        // the same range does not restart the effect below.
        val visibleInfo = remember(state) { derivedStateOf { extractVisibleInfo(state) } }

        // The effect restarts, and reports again, whenever the view model or the index pair
        // changes.
        LaunchedEffect(viewModel, visibleInfo.value) {
            viewModel.onVisibleItemsChanged(visibleInfo.value.first, visibleInfo.value.second)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes a subclass instance unequal to a base instance that
        // wraps the same view model.
        if (javaClass != other?.javaClass) return false

        other as BaseEasyListUiModel<*, *>

        if (viewModel != other.viewModel) return false

        return true
    }

    override fun hashCode(): Int {
        return viewModel.hashCode()
    }
}
