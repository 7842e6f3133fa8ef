package com.galbelix.archibien.common.composable

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

// Renders the loading, empty and error states of a paged list, choosing a grid, column or row
// layout for the shimmer placeholders.
@Composable
fun HandleListLoadState(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pagingItems: LazyPagingItems<*>,
    pagingVM: BasePagingListVM<*, *, *>,
    columns: WrappedGridCell? = null,
    loading: (@Composable () -> Unit)? = null,
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    isVertical: Boolean = true,
    listDecoration: ListDecoration? = null,
    empty: (@Composable () -> Unit)? = null,
    error: (@Composable (error: LoadState.Error?, pagingVM: BasePagingListVM<Any, BaseGraphQLRequestList, *>?) -> Unit)? = null,
){
    // The three checks are independent, but refresh is only in one state at a time. So at most one
    // of loading, empty or error is rendered.
    pagingItems.apply {
        if (loadState.refresh is LoadState.Loading) {
            if(shimmerEffectLoading != null){
                if(isVertical) {
                    // A grid is used only when columns are given. Otherwise the placeholders fall
                    // back to a single column.
                    columns?.let {
                        LazyVerticalGrid(
                            columns = columns.gridCells,
                            modifier = modifier,
                            contentPadding = contentPadding,
                            verticalArrangement = if(listDecoration is SpacingDecoration) Arrangement.spacedBy(listDecoration.spacing) else if(listDecoration is GridSpacingDecoration) Arrangement.spacedBy(listDecoration.vSpacing) else Arrangement.Top,
                            horizontalArrangement = if(listDecoration is SpacingDecoration) Arrangement.spacedBy(listDecoration.spacing) else if(listDecoration is GridSpacingDecoration) Arrangement.spacedBy(listDecoration.hSpacing) else Arrangement.Start
                        ){
                            // The grid placeholder count is repeatCount rows times the column
                            // count. For example, 3 × 2 columns gives 6 placeholders. It falls
                            // back to one column when no count is returned.
                            items(shimmerEffectLoading.repeatCount * (pagingVM?.getColumnCount() ?: 1)) {
                                gridShimmerItem(
                                    loading = shimmerEffectLoading
                                )
                            }
                        }
                    } ?: LazyColumn(
                        modifier = modifier,
                        contentPadding = contentPadding,
                        verticalArrangement = if(listDecoration is SpacingDecoration) Arrangement.spacedBy(listDecoration.spacing) else Arrangement.Top
                    ) {
                        items(shimmerEffectLoading.repeatCount) {
                            columnShimmerItem(
                                loading = shimmerEffectLoading
                            )
                        }
                    }
                }
                else{
                    LazyRow(
                        modifier = modifier,
                        contentPadding = contentPadding,
                        horizontalArrangement = if(listDecoration is SpacingDecoration) Arrangement.spacedBy(listDecoration.spacing) else Arrangement.Start
                    ){
                        items(shimmerEffectLoading.repeatCount) {
                            rowShimmerItem(
                                loading = shimmerEffectLoading
                            )
                        }
                    }
                }
            }
            else{
                // Without a shimmer config, the caller's loading content is used. If neither is
                // given, nothing is drawn while refreshing.
                loading?.invoke()
            }
        }

        // Empty content needs all four conditions: the refresh has finished, appending has reached
        // the end, no items were loaded, and the view model itself reports EMPTY. Zero items alone
        // is not enough.
        if (
            loadState.refresh is LoadState.NotLoading
            && loadState.source.append.endOfPaginationReached
            && itemCount == 0
            && pagingVM?.loadState?.value == com.galbelix.archibien.base.viewmodel.LoadState.EMPTY
        ) {
            empty?.invoke()
        }

        if (loadState.refresh is LoadState.Error){
            // Generic arguments are erased, so this cast is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            error?.invoke((loadState.refresh as? LoadState.Error), pagingVM as BasePagingListVM<Any, BaseGraphQLRequestList, *>)
            // The error is logged even when no error content is supplied. An empty string is used
            // when the throwable has no message.
            Log.e("Paging Error", (loadState.refresh as LoadState.Error).error.message ?: "")
        }
    }
}
