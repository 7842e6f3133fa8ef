package com.galbelix.archibien.common.composable

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

@Composable
fun NestedLazyList(
    modifier: Modifier = Modifier,
    outerDecoration: ListDecoration = SpacingDecoration(),
    outerState: LazyListState = rememberLazyListState(),
    innerState: LazyListState = rememberLazyListState(),
    onScrollListener: ((Int, Boolean, Float) -> Unit)? = null,
    outerContent: LazyListScope.() -> Unit,
    innerContent: @Composable (LazyListState, innerItemHeight: Dp) -> Unit
) {

    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf notifies readers only when the index changes, not on every scroll offset
    // change.
    val innerFirstVisibleItemIndex = remember {
        derivedStateOf {
            innerState.firstVisibleItemIndex
        }
    }
    val enableRefreshable = remember {
        derivedStateOf {
            outerState.firstVisibleItemIndex == 0
        }
    }

    // Reacts when two outer items are visible while the inner list has no items
    SideEffect {
        if (outerState.layoutInfo.visibleItemsInfo.size == 2 && innerState.layoutInfo.totalItemsCount == 0) {
            coroutineScope.launch {
                outerState.nestedLazyListScrollOuter()
            }
        }
    }

    BoxWithConstraints(
        modifier = modifier
            .scrollable(
                state = rememberScrollableState { delta ->
                    coroutineScope.launch {
                        outerState.nestedLazyListScroll(
                            delta, innerState, onScrollListener, innerFirstVisibleItemIndex
                        )
                    }
                    // Reports the whole delta as consumed at once, even though the scroll itself
                    // runs later in a launched coroutine, so none of it is left for enclosing
                    // scrollables.
                    delta
                }, orientation = Orientation.Vertical
            ),
    ) {
        // Any other decoration type gets no gap between outer items.
        val verticalArrangement = if (outerDecoration is SpacingDecoration) {
            Arrangement.spacedBy(outerDecoration.spacing)
        } else {
            Arrangement.Top
        }

        // User scrolling is off here, so every gesture reaches both lists only through the
        // scrollable modifier above.
        LazyColumn(
            state = outerState,
            modifier = Modifier
                .height(maxHeight),
            verticalArrangement = verticalArrangement,
            userScrollEnabled = false
        ) {
            outerContent()
            item {
                // Passes the outer viewport height, so the inner list's item can match the visible
                // height.
                innerContent(innerState, this@BoxWithConstraints.maxHeight)
            }
        }
    }
}
