/*
 * Pages a star's awards grouped by festival; the data source receives two shared counters it can
 * fill while loading, so the UI can read totals.
 */
package com.galbelix.archibien.app.person.viewmodel

import androidx.compose.runtime.mutableIntStateOf

import com.galbelix.archibien.app.person.request.StarAwardsByFestivalListDataSource
import com.galbelix.archibien.app.person.request.StarAwardsQueryWrapper
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class StarAwardsByFestivalPagingListVM(
   queryWrapper: StarAwardsQueryWrapper
) : BasePagingListVM<SelectionByFestival, StarAwardsQueryWrapper, StarAwardsByFestivalListDataSource>(
   queryWrapper
) {

   /**
    * Compose int states starting at 0; the same instances are handed to every data source this
    * class builds.
    */
   val wonPricesCount = mutableIntStateOf(0)
   val nominationsCount = mutableIntStateOf(0)

   override fun getDatasource(queryWrapper: StarAwardsQueryWrapper) =
      StarAwardsByFestivalListDataSource(queryWrapper, wonPricesCount, nominationsCount)

}
