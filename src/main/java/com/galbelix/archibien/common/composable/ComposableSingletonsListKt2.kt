/*
 * Shows DefaultErrorList bound to the given paging list view model, with lazyLoading passed as
 * true.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.paging.LoadState

import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

internal object ComposableSingletonsListKt2 {
  @Composable
  fun invoke(e: LoadState.Error?, vm: BasePagingListVM<Any, BaseGraphQLRequestList, *>) {
    // Named arguments leave every other DefaultErrorList parameter at its default value.
    DefaultErrorList(vm = vm, lazyLoading = true)
  }
}
