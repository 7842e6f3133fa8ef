/*
 * Renders a list model's visible containers inside a Compose lazy column or row. The column and
 * row entry points only build the matching lazy layout and hand everything else to EasyBaseList.
 * EasyBaseList reads the model's visible data and classic type codes, then emits one item per
 * container with a key and a content type. Each container is wrapped as Data when its type code is
 * in classicTypes and as Other otherwise, and each cell gets a modifier that animates placement
 * when a spec is given. The same LazyListState drives the layout and is then passed to the model
 * for visibility tracking. defaultItemKey keys classic items by their indexed content plus type
 * and falls back to position plus type.
 */
package com.gardenor.core.list.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.gardenor.core.list.base.AbstractListViewModel
import com.gardenor.core.list.base.ByteIndexed
import com.gardenor.core.list.base.CharIndexed
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.base.DoubleIndexed
import com.gardenor.core.list.base.FloatIndexed
import com.gardenor.core.list.base.Indexed
import com.gardenor.core.list.base.IntIndexed
import com.gardenor.core.list.base.LongIndexed
import com.gardenor.core.list.base.ShortIndexed

/**
 * Displays the visible data of the [model] in a lazy column,
 * with a [EasyListItem.Data] wrapper for classic types
 * and [EasyListItem.Other] for other types.
 * The visible items are observed through the list [state].
 *
 * @param modifier - modifier applied to the lazy column
 */
@Composable
fun <T, LVM : AbstractListViewModel<T>> EasyBaseColumn(
    model: BaseEasyListUiModel<T, LVM>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    key: ((index: Int, Container<*>, classicTypes: IntArray) -> Any)? = { index, container, classicTypes ->
        defaultItemKey(index, container, classicTypes)
    },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
    itemContent: @Composable LazyItemScope.(
        index: Int,
        item: EasyListItem<T>,
        modifier: Modifier
    ) -> Unit,
) = EasyBaseList(
    model = model,
    listState = state,
    listCreator = { listContent ->
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = listContent
        )
    },
    key = key,
    itemPlacementAnimation = itemPlacementAnimation,
    itemContent = itemContent
)

/**
 * Shared body of the column and row variants: listCreator decides which lazy layout hosts the
 * items, while this function supplies the item content. A null key makes itemsIndexed use its
 * default index-based keys. Using item.type as contentType lets Compose reuse item compositions
 * only between containers with the same type code.
 */
@Composable
fun <T, LVM : AbstractListViewModel<T>> EasyBaseList(
    model: BaseEasyListUiModel<T, LVM>,
    listState: LazyListState,
    listCreator: @Composable (listContent: LazyListScope.() -> Unit) -> Unit,
    key: ((index: Int, Container<*>, classicTypes: IntArray) -> Any)?,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset>?,
    itemContent: @Composable (LazyItemScope.(
        index: Int,
        item: EasyListItem<T>,
        modifier: Modifier
    ) -> Unit)
) {
    // The list and classicTypes are read once per composition, and the item lambdas below capture
    // them.
    val list = model.visibleData()
    val classicTypes = model.classicTypes
    listCreator {
        // The three-argument key is adapted to the two-argument form itemsIndexed expects by
        // capturing classicTypes. Keys returned here must be unique within the list, because lazy
        // layouts reject duplicate keys.
        itemsIndexed(
            items = list,
            key = key?.let { ks -> { i, container -> ks(i, container, classicTypes) } },
            contentType = { _, item: Container<*> -> item.type }
        ) { index, container ->
            if(container.type in classicTypes) {
                // The cast is not checked at runtime. It is correct only if every type code in
                // classicTypes belongs to containers whose content really is T, because a mismatch
                // would surface later where itemContent uses the item as T.
                @Suppress("UNCHECKED_CAST")
                itemContent(
                    index, EasyListItem.Data(container as Container<T>),
                    cellModifier(this, Modifier, itemPlacementAnimation)
                )
            } else {
                // Non-classic containers are passed through unchanged as Container<*>, and they
                // get the same animated cell modifier as Data items.
                itemContent(
                    index, EasyListItem.Other(container),
                    cellModifier(this, Modifier, itemPlacementAnimation)
                )
            }
        }
    }
    // Runs on every composition of EasyBaseList after the layout is declared. It gives the model
    // the same state object that the lazy layout scrolls with.
    model.observeVisibleItems(listState)
}

/**
 * Displays the visible data of the [model] in a lazy row,
 * with a [EasyListItem.Data] wrapper for classic types
 * and [EasyListItem.Other] for other types.
 * The visible items are observed through the list [state].
 *
 * @param modifier - modifier applied to the lazy row
 */
@Composable
fun <T, LVM : AbstractListViewModel<T>> EasyBaseRow(
    model: BaseEasyListUiModel<T, LVM>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    key: ((index: Int, Container<*>, classicTypes: IntArray) -> Any)? = { index, container, classicTypes ->
        defaultItemKey(index, container, classicTypes)
    },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
    itemContent: @Composable LazyItemScope.(
        index: Int,
        item: EasyListItem<T>,
        modifier: Modifier
    ) -> Unit,
) = EasyBaseList(
    model = model,
    listState = state,
    listCreator = { listContent ->
        LazyRow(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = listContent
        )
    },
    key = key,
    itemPlacementAnimation = itemPlacementAnimation,
    itemContent = itemContent
)

/**
 * The item-placement animation needs the LazyItemScope receiver, hence the with(scope) block. A
 * null spec returns the modifier untouched, so passing itemPlacementAnimation = null to
 * EasyBaseColumn or EasyBaseRow turns placement animation off.
 */
@OptIn(ExperimentalFoundationApi::class)
@Stable
private fun cellModifier(
    scope: LazyItemScope,
    modifier: Modifier,
    itemPlacementAnimation: FiniteAnimationSpec<IntOffset>?
) = if (itemPlacementAnimation != null) with(scope) {
    // This call is the experimental foundation API that the OptIn annotation covers.
    modifier.animateItemPlacement(itemPlacementAnimation)
} else modifier

/**
 * Example: take a container with type 3, classicTypes [1, 3] and IntIndexed content, which yields
 * ItemKey(content, 3). A container of type 5 at index 7 yields PositionKey(7, 5). Position keys
 * change when the item moves, so after a reorder the item is treated as a different item rather
 * than animated to its new place.
 */
@Stable
fun defaultItemKey(
    index: Int,
    item: Container<*>,
    classicTypes: IntArray
): Any = if (item.type in classicTypes) {
    // Each indexed content kind is matched in its own branch before ItemKey is built. A
    // classic-type container whose content is none of these kinds still falls back to a
    // position-based key.
    when (val content = item.content) {
        is Indexed<*> -> ItemKey(content, item.type)
        is IntIndexed -> ItemKey(content, item.type)
        is LongIndexed -> ItemKey(content, item.type)
        is ByteIndexed -> ItemKey(content, item.type)
        is DoubleIndexed -> ItemKey(content, item.type)
        is FloatIndexed -> ItemKey(content, item.type)
        is CharIndexed -> ItemKey(content, item.type)
        is ShortIndexed -> ItemKey(content, item.type)
        else -> PositionKey(index, item.type)
    }
} else PositionKey(index, item.type)
