package com.gardenor.core.list.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.gardenor.core.list.R
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.common.ListViewModel

/**
 * EasyGrid displays a scrollable grid which allows many items grouped by his types.
 * It can display items line by column as List or by rows in horizontal list.
 *
 * As Easy List concept, it can display as well progress and errors views during paging loads.
 *
 * It uses [gridCreator] to compose the grid of items.
 *
 * @param content                       Content to display list.
 * @param progressItemContent           Progression inner view configuration.
 * @param errorItemContent              Error inner view configuration.
 * @param itemContent                   The list of items
 * @param gridCreator                   Creates the grid, receiving the content of each cell.
 *
 * @param model                         ViewModel declaration
 */
@Composable
fun <T : Any, LVM : ListViewModel<T>> EasyGrid(
	model: EasyListUiModel<T, LVM>,
	content: @Composable ((List: @Composable () -> Unit) -> Unit),
	progressItemContent: (@Composable LazyGridItemScope.(modifier: Modifier) -> Unit)?,
	errorItemContent: (@Composable LazyGridItemScope.(error: Throwable, retry: () -> Unit, modifier: Modifier) -> Unit)?,
	itemContent: @Composable LazyGridItemScope.(index: Int, item: EasyListItem<T>, modifier: Modifier) -> Unit,
	gridCreator: @Composable ((realItemContent: @Composable LazyGridItemScope.(index: Int, item: EasyListItem<T>, modifier: Modifier) -> Unit) -> Unit)
) {
	// The grid is composed inside the caller's content lambda, which decides where the list
	// appears and may wrap it with other views.
	content {
		// The grid creator receives a dispatcher rather than itemContent itself, so every cell is
		// routed to the progress, error or item slot by its type.
		gridCreator { index, item, cellModifier ->
			when (item) {
				is EasyListItem.Data<*> -> {
					// Data items always go straight to itemContent, whatever their type.
					itemContent(index, item, cellModifier)
				}
				is EasyListItem.Other -> {
					val innerContainer = item.container
					val innerType = item.type
					when {
						// The progress slot wins only when it is non-null and the type matches;
						// passing null for progressItemContent routes progress rows to
						// itemContent.
						progressItemContent != null && innerType == R.id.el_progress_view_type -> {
							progressItemContent(cellModifier)
						}
						errorItemContent != null && innerType == R.id.el_error_view_type -> {
							// Error rows must carry a Throwable in their container content; any
							// other value makes this cast throw a ClassCastException while
							// composing.
							val error = innerContainer.content as Throwable
							// Keyed on the model, so the same retry lambda is reused across
							// recompositions and only rebuilt when a different model is passed in.
							val retry = remember(model) { { model.retryLoading() } }
							errorItemContent(error, retry, cellModifier)
						}
						else -> {
							// Progress and error rows land here when their slot is null, and so do
							// other non-data types, so itemContent must cope with
							// EasyListItem.Other as well as data items.
							itemContent(index, item, cellModifier)
						}
					}
				}
			}
		}
	}
	// This runs on every composition of EasyGrid, not only the first, and after the grid has been
	// emitted through content.
	model.loadFirstDataIfNecessary()
}

/**
 * EasyHorizontalGrid displays a scrollable grid which allows many items grouped by his types.
 * It can display items as Lazy List or by rows if usable for horizontal or vertical lists.
 *
 * As Easy List concept, it can display as well progress and errors views during paging loads.
 *
 * It uses [LazyHorizontalGrid] to compose the list of items.
 *
 * @param rows                          The [GridCells] used to define the number of grid cells per row.
 * @param modifier                      The modifier to be applied to the layout.
 * @param verticalArrangement           The vertical arrangement of the layout's children.
 * @param horizontalArrangement         The horizontal arrangement of the layout's children.
 * @param gridState                     The lazy grid state.
 * @param contentPadding                The padding around all items of the list.
 * @param flingBehavior                 The scroll behavior to use.
 * @param userScrollEnabled             Set to false to disable scrolling by user input gestures.
 * @param reverseLayout                 If true, the items will be arranged from the end to the start
 *                                      direction (right to left in a `LazyHorizontalGrid` or bottom to top in a `LazyVerticalGrid`)
 * @param key                           An optional stable keys defining item ordering.
 * @param span                          An optional lambda receiving the current GridItemSpanScope as
 *                                      the receiver and returning a GridItemSpan representing the item span in a
 *                                      lazy grid.
 * @param content                       Content to display list.
 * @param progressItemContent           Progression inner view configuration.
 * @param errorItemContent              Error inner view configuration.
 * @param itemContent                   The list of items
 *
 * @param model                         ViewModel declaration
 */
@Composable
fun <T : Any, LVM : ListViewModel<T>> EasyHorizontalGrid(
	model: EasyListUiModel<T, LVM>,
	rows: GridCells,
	modifier: Modifier = Modifier,
	gridState: LazyGridState = rememberLazyGridState(),
	key: ((index: Int, item: Container<*>, types: IntArray) -> Any)? = { index, container, classicTypes -> defaultItemKey(index, container, classicTypes) },
	contentPadding: PaddingValues = PaddingValues(0.dp),
	reverseLayout: Boolean = false,
	horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
	verticalArrangement: Arrangement.Vertical = Arrangement.Top,
	flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
	userScrollEnabled: Boolean = true,
	itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold),
	span: (LazyGridItemSpanScope.(index: Int, container: Container<*>) -> GridItemSpan)? = remember(model) {
		{ _, container -> defaultSpan(container, model.headerTypes, model.footerTypes) }
	},
	content: @Composable ((List: @Composable () -> Unit) -> Unit) = { List -> List() },
	progressItemContent: (@Composable LazyGridItemScope.(modifier: Modifier) -> Unit)? = { EasyListProgress(false, it) },
	errorItemContent: (@Composable LazyGridItemScope.(error: Throwable, retry: () -> Unit, modifier: Modifier) -> Unit)? = null,
	itemContent: @Composable LazyGridItemScope.(index: Int, item: EasyListItem<T>, modifier: Modifier) -> Unit,
) {
	// The horizontal grid has no pull to refresh, so content is passed to EasyGrid unchanged.
	EasyGrid(
		model = model,
		content = content,
		progressItemContent = progressItemContent,
		errorItemContent = errorItemContent,
		itemContent = itemContent,
		gridCreator = { realItemContent ->
			EasyBaseHorizontalGrid(
				model,
				rows,
				modifier,
				gridState,
				key,
				contentPadding,
				reverseLayout,
				horizontalArrangement,
				verticalArrangement,
				flingBehavior,
				userScrollEnabled,
				itemPlacementAnimation,
				span,
				realItemContent
			)
		}
	)
}

/**
 * EasyVerticalGrid displays a scrollable grid which allows many items grouped by his types.
 * It can display items as Lazy List or by rows if usable for horizontal or vertical lists.
 *
 * As Easy List concept, it can display as well progress and errors views during paging loads.
 *
 * It uses [LazyVerticalGrid] to compose the list of items.
 *
 * @param columns                       The [GridCells] used to define the number of columns.
 * @param modifier                      The modifier to be applied to the layout.
 * @param verticalArrangement           The vertical arrangement of the layout's children.
 * @param horizontalArrangement         The horizontal arrangement of the layout's children.
 * @param gridState                     The lazy grid state.
 * @param contentPadding                The padding around all items of the list.
 * @param flingBehavior                 The scroll behavior to use.
 * @param userScrollEnabled             Set to false to disable scrolling by user input gestures.
 * @param reverseLayout                 If true, the items will be arranged from the end to the start
 *                                      direction (right to left in a `LazyHorizontalGrid` or bottom to top in a `LazyVerticalGrid`)
 * @param canRefresh                    Define if the grid is wrapped with the pull to refresh.
 * @param isRefreshEnabled              Define if the pull to refresh is triggerable.
 * @param pullRefreshState              The pull refresh state, remembered from the model when [canRefresh] is true.
 * @param pullRefreshIndicator          Define pull refresh gesture refresh indicator.
 *                                      It has 3 params :
 *                                      - the box scope.
 *                                      - the isRefreshing state.
 *                                      - the pull refresh state.
 * @param key                           An optional stable keys defining item ordering.
 * @param span                          An optional lambda receiving the current GridItemSpanScope as
 *                                      the receiver and returning a GridItemSpan representing the item span in a
 *                                      lazy grid.
 * @param content                       Content to display list.
 * @param progressItemContent           Progression inner view configuration.
 * @param errorItemContent              Error inner view configuration.
 * @param itemContent                   The list of items
 *
 * @param model                         ViewModel declaration
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any, LVM : ListViewModel<T>> EasyVerticalGrid(
	model: EasyListUiModel<T, LVM>,
	columns: GridCells,
	modifier: Modifier = Modifier,
	gridState: LazyGridState = rememberLazyGridState(),
	key: ((index: Int, item: Container<*>, types: IntArray) -> Any)? = { index, container, classicTypes -> defaultItemKey(index, container, classicTypes) },
	canRefresh: Boolean = false,
	isRefreshEnabled: Boolean = true,
	pullRefreshState: PullRefreshState? = if (canRefresh) rememberPullRefreshState(
		listModel = model
	) else null,
	pullRefreshIndicator: @Composable BoxScope.(refreshing: Boolean, state: PullRefreshState) -> Unit = { refreshing, state ->
		EasyPullRefreshIndicator(refreshing, state)
	},
	contentPadding: PaddingValues = PaddingValues(0.dp),
	reverseLayout: Boolean = false,
	verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
	horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
	flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
	userScrollEnabled: Boolean = true,
	itemPlacementAnimation: FiniteAnimationSpec<IntOffset>? = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold),
	span: (LazyGridItemSpanScope.(index: Int, container: Container<*>) -> GridItemSpan)? = remember(model) {
		{ _, container -> defaultSpan(container, model.headerTypes, model.footerTypes) }
	},
	content: @Composable ((List: @Composable () -> Unit) -> Unit) = { List -> List() },
	// TODO automatize Circular progress and error view creation
	progressItemContent: (@Composable LazyGridItemScope.(modifier: Modifier) -> Unit)? = { EasyListProgress(true, it) },
	errorItemContent: (@Composable LazyGridItemScope.(error: Throwable, retry: () -> Unit, modifier: Modifier) -> Unit)? = null,
	itemContent: @Composable LazyGridItemScope.(index: Int, item: EasyListItem<T>, modifier: Modifier) -> Unit,
) {
	// Same dispatch as the horizontal grid, with content optionally wrapped in a pull-refresh Box.
	EasyGrid(
		model = model,
		content = if (canRefresh && pullRefreshState != null) {
			{ grid ->
				content {
					// The pullRefresh modifier sits on the Box around the grid, so the grid's
					// nested scroll drives the refresh gesture; isRefreshEnabled only gates
					// triggering it.
					Box(Modifier.pullRefresh(pullRefreshState, isRefreshEnabled)) {
						grid()
						// Emitted after the grid so the Box draws the indicator on top of it. The
						// refreshing flag is read from the model on each composition.
						pullRefreshIndicator(model.isRefreshing(), pullRefreshState)
					}
				}
			}
		} else {
			// Pull to refresh is applied only when canRefresh is true and a state exists; passing
			// canRefresh with an explicit null pullRefreshState leaves the caller's content
			// unwrapped.
			content
		},
		progressItemContent = progressItemContent,
		errorItemContent = errorItemContent,
		itemContent = itemContent,
		gridCreator = { realItemContent ->
			EasyBaseVerticalGrid(
				model,
				columns,
				modifier,
				gridState,
				key,
				contentPadding,
				reverseLayout,
				verticalArrangement,
				horizontalArrangement,
				flingBehavior,
				userScrollEnabled,
				itemPlacementAnimation,
				span,
				realItemContent
			)
		}
	)
}

/**
 * Header and footer items span the whole line, other items take a single cell.
 */
fun LazyGridItemSpanScope.defaultSpan(
	container: Container<*>,
	headerTypes: IntArray,
	footerTypes: IntArray,
): GridItemSpan =
	if (!headerTypes.contains(container.type) && !footerTypes.contains(container.type)) {
		// Any type found in neither array takes one cell, e.g. one column out of three.
		GridItemSpan(1)
	} else {
		// maxLineSpan is the number of cells in the current line, so with three columns a header
		// or footer spans 3. A type listed in both arrays also spans the line.
		GridItemSpan(maxLineSpan)
	}
