/*
 * Renders DefaultErrorList for the supplied paging list view model.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.paging.LoadState

import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

internal object ComposableSingletonsListKt6 {
  @Composable
  fun invoke(e: LoadState.Error?, vm: BasePagingListVM<Any, BaseGraphQLRequestList, *>) {
    // Unlike the other error wrappers, this one does not pass lazyLoading, so its default value
    // applies.
    DefaultErrorList(vm = vm)
  }
}
