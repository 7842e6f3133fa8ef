/*
 * Renders DefaultErrorList for the supplied paging list view model, with lazyLoading set to true.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.paging.LoadState

import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

internal object ComposableSingletonsListKt10 {
  @Composable
  fun invoke(e: LoadState.Error?, vm: BasePagingListVM<Any, BaseGraphQLRequestList, *>) {
    // Arguments are passed by name, so any other DefaultErrorList parameters keep their defaults.
    DefaultErrorList(vm = vm, lazyLoading = true)
  }
}
