/*
 * Keeps the Compose state behind the home news screen, which shows either a news tab or a programs
 * tab. changeTab swaps the segmented items and replaces the query config for the chosen tab.
 * onRefresh builds a query from that config and hands it to the attached paging VM, picking the
 * cast from the query's type. listLoadState is shared with the paging VM through the listPagingVM
 * setter, so both read and write one load state.
 */
package com.galbelix.archibien.app.home.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.state.HomeNewsQueryState
import com.galbelix.archibien.app.home.view.HomeNewsSortingSegmentedItem
import com.galbelix.archibien.app.home.view.HomeNewsTabs
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.viewmodel.NewsListPagingVM
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListPagingVM
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import request.type.NewsSorting

class HomeNewsVM : BaseComposeVM() {

  val selectedTab = mutableStateOf(HomeNewsTabs.NEWS)
  var segmentedListState = mutableStateOf<SegmentedListState<HomeNewsQueryState >?>(null)

  var sponsoredNews = mutableStateOf<News?>(null)
  var sponsoredProduction = mutableStateOf<Production?>(null)
  val emergenceOperation = mutableStateOf<OperationMain?>(null)

  var filterButtonState: FilterButtonSegmentedItemState<HomeNewsQueryState>? = null

  // The paging VM shares this VM's load state
  var listPagingVM: BasePagingListVM<*, *, *>? = null
    set(value) {
      field = value
      // Runs on every assignment, so each newly attached paging VM uses this VM's listLoadState;
      // assigning null only clears the reference.
      value?.loadState = listLoadState
    }

  var listLoadState = mutableStateOf(LoadState.EMPTY)
  var shouldShowPullRefreshIndicator = mutableStateOf(false)

  //region Ads
  fun adsUnit(): Int {
    return when (selectedTab.value) {
      HomeNewsTabs.NEWS -> {
        R.string.dfp_ad_unit_home_news_page
      }
      HomeNewsTabs.PROGRAMS -> {
        R.string.dfp_ad_unit_home_programs_latest_videos
      }
    }
  }
  //endregion

  fun changeTab(newTab: HomeNewsTabs) {

    selectedTab.value = newTab
    // filterNotNull drops filterButtonState while it is still null, so the news tab then shows
    // only its four sorting items and the programs tab shows none.
    segmentedListState.value?.segmentedItemsList?.value =
      (if (newTab == HomeNewsTabs.NEWS) getNewsSegmentedList() else getProgramsSegmentedList()).filterNotNull()
    // A fresh query state replaces the old one, so sorting or filters picked on the other tab are
    // not carried over.
    segmentedListState.value?.config?.value = HomeNewsQueryState().apply {
      tab = newTab
      tagQuery()
    }
    // The filter badge count restarts at zero to match the reset config.
    filterButtonState?.activeFilterCount?.value = 0
  }

  fun getNewsSegmentedList(): List<SegmentedItemState<HomeNewsQueryState>?> = mutableListOf(
    filterButtonState,
    HomeNewsSortingSegmentedItem(NewsSorting.LATEST_PUBLICATION, true),
    HomeNewsSortingSegmentedItem(NewsSorting.DAILY_POPULARITY),
    HomeNewsSortingSegmentedItem(NewsSorting.WEEKLY_POPULARITY),
    HomeNewsSortingSegmentedItem(NewsSorting.MONTHLY_POPULARITY)
  )

  fun getProgramsSegmentedList(): List<SegmentedItemState<HomeNewsQueryState>?> = mutableListOf(
    filterButtonState
  )

  fun onRefresh(): Job = viewModelScope.launch {
    shouldShowPullRefreshIndicator.value = true
    listLoadState.value = LoadState.LOADING
    // The query type decides which paging VM class listPagingVM is cast to; when the config is
    // missing or buildQuery returns another type, no branch matches and no paging VM is called.
    when (val query = segmentedListState.value?.config?.value?.buildQuery()) {
      is NewsListQueryWrapper -> {
        (this@HomeNewsVM.listPagingVM as NewsListPagingVM).refresh(query, true)
      }
      is VideoListQueryWrapper -> {
        (this@HomeNewsVM.listPagingVM as VideoVerticalListPagingVM).refresh(query, true)
      }
    }
  }
}
