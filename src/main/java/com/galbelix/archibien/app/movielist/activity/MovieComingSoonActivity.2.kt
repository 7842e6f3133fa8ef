package com.galbelix.archibien.app.movielist.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.movielist.model.MovieListComingSoonTab
import com.galbelix.archibien.app.movielist.model.MovieListComingSoonTabs
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MovieVerticalListPagingVM
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemFourthLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.extensions.plusSevenDays
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.DateRangerPicker
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.galbelix.archibien.common.viewmodel.DateRangePickerVM
import com.google.accompanist.pager.rememberPagerState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

import java.util.Date

@Composable
private fun MovieComingSoonDataList(
    vm: MovieComingSoonActivityVM,
    tabs: MovieListComingSoonTabs,
    adUnit: Int,
    state: LazyGridState,
    height: Dp,
    actionHandler: ActionHandler,
) {
    // Each new value re-runs this body. The current week means today is on or after the selected
    // day's date and before date.plusSevenDays().
    val dateSelected by vm.dateRangePickerVM.data.observeAsState()
    // No selected date counts as the current week
    val isCurrentWeek = dateSelected.let { date ->
        date == null || (
            (
                Date().after(date) ||
                    Date().isSameDay(date)
                ) &&
                Date().before(date.plusSevenDays())
            )
    }
    val strategy = when (tabs) {
        MovieListComingSoonTabs.POPULARITY -> {
            MovieListQueryWrapper.comingSoonList()
        }

        MovieListComingSoonTabs.AGENDA -> {
            // A missing date falls back to today, matching the rule above that treats no date as
            // the current week.
            MovieListQueryWrapper.weekList(dateSelected ?: Date())
        }

        MovieListComingSoonTabs.PREVIEWS -> {
            MovieListQueryWrapper.comingSoonPreviews()
        }
    }
    // A new paging VM is stored on every run of this body, so the list follows the current tab and
    // date. The !! below reads the value just assigned.
    vm.pagingVM = MovieVerticalListPagingVM(strategy, adUnit)
    BaseVerticalTypedList(
        pagingVM = vm.pagingVM!!,
        modifier = Modifier.height(height),
        contentPadding = PaddingValues(horizontal = spacing_16),
        cell = if (DeviceConfig.isTablet(LocalContext.current)) {
            // Tablets show two items per row, phones one.
            WrappedGridCell(2)
        } else {
            WrappedGridCell(1)
        },
        state = state,
        itemComposable = { movie, _, _ ->
            val brandButtonType = when (tabs) {
                MovieListComingSoonTabs.POPULARITY -> ProductionVerticalItemBrandButtonType.ALERTING_OFF
                // Agenda items for the current week get no brand button. Any other selected week
                // shows the alert button instead.
                MovieListComingSoonTabs.AGENDA -> if (!isCurrentWeek) ProductionVerticalItemBrandButtonType.ALERTING_OFF else null
                MovieListComingSoonTabs.PREVIEWS -> ProductionVerticalItemBrandButtonType.BOOKING
            }
            val toggleButtonType = if (tabs == MovieListComingSoonTabs.AGENDA && isCurrentWeek) {
                ProductionVerticalItemToggleButtonType.TRAILER_LARGE
            } else {
                ProductionVerticalItemToggleButtonType.TRAILER_SMALL
            }
            DSProductionVerticalItem(
                state = rememberProductionVerticalItemState(
                    movie,
                    params = ProductionVerticalItemParams(
                        showStatusTag = true,
                        thirdLineType = ProductionVerticalItemThirdLineType.RELEASE_DATE,
                        fourthLineType = ProductionVerticalItemFourthLineType.RE_RELEASE,
                        toggleButtonType = toggleButtonType,
                        brandButtonType = brandButtonType,
                    ),
                ),
                posterSize = PosterSize.MEDIUM,
            )
        },
    )
}

fun LazyListScope.listHeaders(
    bannerState: EasyDfpBannerContainerState,
    selectedTab: MutableLiveData<MovieListComingSoonTabs>,
    dateRangePickerVM: DateRangePickerVM,
) {
    // The order here fixes the tab indices used by selectedTabIndex below. AGENDA must stay at 1
    // and PREVIEWS at 2.
    val menuTypes = listOf(
        MovieListComingSoonTab(MovieListComingSoonTabs.POPULARITY),
        MovieListComingSoonTab(MovieListComingSoonTabs.AGENDA),
        MovieListComingSoonTab(MovieListComingSoonTabs.PREVIEWS),
    )
    item {
        EasyBannerContainerWithPlaceholder(
            adState = bannerState,
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
    // Each tabIdentifier is a MovieListComingSoonTabs value, so the cast in onTabSelected holds
    // for these three rows. A missing title shows as an empty label.
    item {
        DSTabs(
            tabRowItems = listOf(
                TabRowItem(
                    menuTypes[0].type,
                    menuTypes[0].typeTitle() ?: "",
                ),
                TabRowItem(
                    menuTypes[1].type,
                    menuTypes[1].typeTitle() ?: "",
                ),
                TabRowItem(
                    menuTypes[2].type,
                    menuTypes[2].typeTitle() ?: "",
                ),
            ),
            selectedTabIndex = when (selectedTab.value) {
                // A null tab and POPULARITY both map to index 0.
                MovieListComingSoonTabs.AGENDA -> {
                    1
                }

                MovieListComingSoonTabs.PREVIEWS -> {
                    2
                }

                else -> {
                    0
                }
            },
            coroutineScope = rememberCoroutineScope(),
            pagerState = rememberPagerState(),
            isScrollable = false,
            onTabSelected = { tabRowItem ->
                selectedTab.value = tabRowItem.tabIdentifier as MovieListComingSoonTabs
            },
        )
    }
    // selectedTab is read once, when these items are built. The picker therefore appears or
    // disappears only when the list content is rebuilt.
    if (selectedTab.value == MovieListComingSoonTabs.AGENDA) {
        item {
            DateRangerPicker(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing_16),
                dateRangerPickerViewModel = dateRangePickerVM,
            )
        }
    }
}
