/*
 * Renders a list view model's visible data as a lazy grid, either horizontal or vertical. Each
 * public wrapper builds its Compose grid inside a lambda and passes that lambda to EasyBaseGrid as
 * gridCreator. The same LazyGridState goes both into that grid and to the model. EasyBaseGrid
 * reads the visible data and the model's classic type codes, and emits one cell per container. It
 * wraps each container as Data or Other depending on whether its type is classic, and gives every
 * cell a modifier that animates placement when a spec is set. After the grid is built, the state
 * is passed to the model's visible-item observation.
 */
package com.gardenor.core.list.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.gardenor.core.list.base.AbstractListViewModel
import com.gardenor.core.list.base.Container

/**
 * gridCreator receives the item-emitting lambda and must install it as the grid's content, or the
 * grid shows no items.
 */
@Composable
fun <T, LVM : AbstractListViewModel<T>> EasyBaseGrid(
	model: BaseEasyListUiModel<T, LVM>,
	gridState: LazyGridState,
	gridCreator: @Composable (LazyGridScope.() -> Unit) -> Unit,
	key: ((Int, Container<*>, IntArray) -> Any)?,
	itemPlacementAnimation: FiniteAnimationSpec<IntOffset>?,
	span: (LazyGridItemSpanScope.(index: Int, container: Container<*>) -> GridItemSpan)?,
	itemContent: @Composable (LazyGridItemScope.(index: Int, item: EasyListItem<T>, cellModifier: Modifier) -> Unit),
) {
	// Both values are read once per composition and captured by the key and item lambdas below, so
	// the key and the Data/Other branch see the same type codes.
	val dataList = model.visibleData()
	val classicTypes = model.classicTypes

	gridCreator {
		// The three-argument key is adapted to the grid's (index, item) form by closing over
		// classicTypes. A null key leaves keying to the grid's position-based default. contentType
		// is the container's type, so cells of one type can reuse each other's compositions.
		itemsIndexed(//classic
			dataList,
			key = key?.let { { index, item -> it(index, item, classicTypes) } },
			span = span,
			contentType = { _, item -> item.type }) { index, item ->
			if (classicTypes.contains(item.type))
				// Example: with classicTypes = [0, 1], a type 1 container is cast and delivered as
				// Data, while a type 2 container arrives as Other holding the raw container. Both
				// branches build a fresh cellModifier on Modifier for itemContent to apply to its
				// cell.
				itemContent(
					index,
					EasyListItem.Data(item as Container<T>),
					cellModifier(Modifier, itemPlacementAnimation)
				)
			else
				itemContent(
					index,
					EasyListItem.Other(item),
					cellModifier(Modifier, itemPlacementAnimation)
				)
		}
	}
	// Called after gridCreator, so the model receives the same state object the grid was given.
	model.observeVisibleItems(gridState)
}

/**
 * rows sets the cross-axis cells. With reverseLayout true, the default horizontal arrangement
 * becomes End, so items pack from the side where the first item now sits. The default key
 * delegates to defaultItemKey, while passing null drops explicit keys.
 */
@Composable
fun <T, LVM : AbstractListViewModel<T>> EasyBaseHorizontalGrid(
	model: BaseEasyListUiModel<T, LVM>,
	rows: GridCells,
	modifier: Modifier = Modifier,
	gridState: LazyGridState = rememberLazyGridState(),
	key: ((Int, Container<*>, IntArray) -> Any)? = { index, item, types -> defaultItemKey(index, item, types) },
	contentPadding: PaddingValues = PaddingValues(0.dp),
	reverseLayout: Boolean = false,
	horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
	verticalArrangement: Arrangement.Vertical = Arrangement.Top,
	flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
	userScrollEnabled: Boolean = true,
	itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
	span: (LazyGridItemSpanScope.(index: Int, container: Container<*>) -> GridItemSpan)? = null,
	itemContent: @Composable (LazyGridItemScope.(index: Int, item: EasyListItem<T>, cellModifier: Modifier) -> Unit),
) {
	EasyBaseGrid(
		model,
		gridState,
		{
			// The lambda argument it is EasyBaseGrid's item builder and is passed as this grid's
			// only content.
			LazyHorizontalGrid(
				rows = rows,
				modifier = modifier,
				contentPadding = contentPadding,
				reverseLayout = reverseLayout,
				horizontalArrangement = horizontalArrangement,
				verticalArrangement = verticalArrangement,
				flingBehavior = flingBehavior,
				userScrollEnabled = userScrollEnabled,
				state = gridState,
				content = it,
			)
		},
		key,
		itemPlacementAnimation,
		span,
		itemContent
	)
}

/**
 * Vertical counterpart of EasyBaseHorizontalGrid: columns sets the cells, and reverseLayout
 * switches the default vertical arrangement from Top to Bottom.
 */
@Composable
fun <T, LVM : AbstractListViewModel<T>> EasyBaseVerticalGrid(
	model: BaseEasyListUiModel<T, LVM>,
	columns: GridCells,
	modifier: Modifier = Modifier,
	gridState: LazyGridState = rememberLazyGridState(),
	key: ((Int, Container<*>, IntArray) -> Any)? = { index, item, types -> defaultItemKey(index, item, types) },
	contentPadding: PaddingValues = PaddingValues(0.dp),
	reverseLayout: Boolean = false,
	verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
	horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
	flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
	userScrollEnabled: Boolean = true,
	itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
	span: (LazyGridItemSpanScope.(index: Int, container: Container<*>) -> GridItemSpan)? = null,
	itemContent: @Composable (LazyGridItemScope.(index: Int, item: EasyListItem<T>, cellModifier: Modifier) -> Unit),
) {
	EasyBaseGrid(
		model,
		gridState,
		{
			// gridState here is the same object handed to EasyBaseGrid, so the model observes the
			// scroll of this grid.
			LazyVerticalGrid(
				columns = columns,
				modifier = modifier,
				contentPadding = contentPadding,
				reverseLayout = reverseLayout,
				verticalArrangement = verticalArrangement,
				horizontalArrangement = horizontalArrangement,
				flingBehavior = flingBehavior,
				userScrollEnabled = userScrollEnabled,
				state = gridState,
				content = it,
			)
		},
		key,
		itemPlacementAnimation,
		span,
		itemContent
	)
}

/**
 * A null spec turns placement animation off and returns the modifier unchanged. The
 * LazyGridItemScope receiver is needed because animateItemPlacement is only available inside a grid
 * item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Stable
fun LazyGridItemScope.cellModifier(modifier: Modifier, itemPlacementAnimation: FiniteAnimationSpec<IntOffset>?): Modifier =
	if (itemPlacementAnimation != null)
		/**
		 * Applied per cell, so each cell animates to its new offset when its position changes
		 * between compositions, which depends on keys to track items.
		 */
		modifier.animateItemPlacement(itemPlacementAnimation)
    else
		modifier
