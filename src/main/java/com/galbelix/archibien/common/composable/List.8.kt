package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import androidx.paging.LoadState

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

internal fun nestedLazyList38(state: State<Int>) = state.value

private fun nestedLazyList40(state: State<Boolean>) = state.value

/**
 * Section header above a horizontal paged row. The default headerClickAction can be built from
 * header only because header is declared before it. The default error slot's reload action calls
 * refresh on the view model it receives.
 */
@Composable
fun <T : Any> RowListWithHeader(
    pagingVM: BasePagingListVM<T, *, *>,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(
        start = spacing_8,
        end = spacing_16
    ),
    scrollToIndex: Int? = null,
    listDecoration: ListDecoration = SpacingDecoration(),
    headersListItemScope: (LazyListScope.() -> Unit)? = null,
    loading: @Composable (() -> Unit)? = { DefaultLoadingItem() },
    shimmerEffectLoading: ShimmerEffectLoading? = null,
    empty: @Composable (() -> Unit)? = null,
    error: (@Composable (LoadState.Error, BasePagingListVM<Any, BaseGraphQLRequestList, *>) -> Unit)? =
        { loadState, vm ->
            DefaultErrorState(loadState = loadState, reloadAction = { vm.refresh() })
        },
    header: BlockHeader,
    headerClickAction: Action? = ClickOnHeader(MutableLiveData(header)),
    content: @Composable (LazyItemScope.(T, Int, Int) -> Unit)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Takes the same paddingValues as the row below, so the header and the first item share a
        // start inset (8 by default, with 16 at the end).
        DSSectionHeader(pagingVM, header, headerClickAction, paddingValues)

        // Fixed 16 gap between the header and the row.
        Spacer(modifier = Modifier.height(spacing_16))

        // The same pagingVM feeds both the header and this row.
        BaseHorizontalTypedList(
            pagingVM,
            contentPadding = paddingValues,
            listDecoration = listDecoration,
            scrollToIndex = scrollToIndex,
            headersListItemScope = headersListItemScope,
            loading = loading,
            shimmerEffectLoading = shimmerEffectLoading,
            empty = empty,
            error = error,
            content = content
        )
    }
}
