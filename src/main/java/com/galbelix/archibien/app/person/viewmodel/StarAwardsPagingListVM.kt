/*
 * Pages a star's award selections through the paging base, sharing a won-prize counter with the
 * data source it builds.
 */
package com.galbelix.archibien.app.person.viewmodel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

import com.galbelix.archibien.app.person.request.StarAwardsListDataSource
import com.galbelix.archibien.app.person.request.StarAwardsQueryWrapper
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class StarAwardsPagingListVM(
   queryWrapper: StarAwardsQueryWrapper
) :
   BasePagingListVM<Selection, StarAwardsQueryWrapper, StarAwardsListDataSource>(
      queryWrapper
   ) {
   /**
    * Starts at 0 and is passed into the data source, which may update it as pages load.
    */
   val wonPricesCount: MutableIntState = mutableIntStateOf(0)
   override fun getDatasource(queryWrapper: StarAwardsQueryWrapper) = StarAwardsListDataSource(queryWrapper, wonPricesCount)
}
