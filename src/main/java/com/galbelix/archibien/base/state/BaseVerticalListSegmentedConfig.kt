/*
 * Describes one tab of a segmented vertical list, pairing a tab value with its GraphQL request
 * wrapper and data config. Subclasses must supply the title and the paging view model. The page
 * header composable, header grid items, ad unit and GA4 screen tag are optional hooks that default
 * to nothing.
 */
package com.galbelix.archibien.base.state

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

@Stable
abstract class BaseVerticalListSegmentedConfig<Data : Any, Wrapper : BaseGraphQLRequestList, T>(
    val tab: T,
    val queryWrapper: Wrapper,
    val dataConfig: BaseVerticalListDataConfig<Data>
) {

  @Composable
  open fun PageHeader(pagingVM: BasePagingListVM<*, *, *>) {
    /* Optional */
  }

  val headerConfig = BaseVerticalListHeaderItemsConfig()

  abstract fun title(): String

  abstract fun pagingVM(): BasePagingListVM<Data, out Wrapper, out BaseListDataSource<Data, out Wrapper>>

  open fun headerItemsScope(pagingVM: BasePagingListVM<Data, *, *>): (LazyGridScope.() -> Unit)? =
      null

  open fun adUnit(): Int? = null
  open val segmentedGA4TaggingScreen: String? = null
}
