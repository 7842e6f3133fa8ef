/*
 * Shows upcoming movies in three tabs (popularity, weekly agenda, previews) on a Compose screen
 * with a banner ad, and sends screen tags whenever the tab changes. The activity's view model
 * holds a selectedTab LiveData that drives the screen: onCreate seeds it from a deep-link
 * parameter, an observer tags each value, and setContent reads it to pick the ad unit and the
 * list. NestedLazyGrid places the headers from listHeaders (banner, tabs, and on the agenda tab a
 * date picker) above the grid from MovieComingSoonDataList. The grid swaps its paging view model
 * when the tab, date or ad unit changes. onResume forces a reload when a shared flag marks
 * coming-soon alerting as invalidated.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.model.MovieListComingSoonTabs
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.lastDayOfWeek
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.CalendarManager
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import java.util.Date
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movielist.model.MovieListComingSoonTab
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.common.composable.DSTopAppBar

class MovieComingSoonActivity : BaseComposableActivity() {

    /**
     * Created together with the activity instance, so each new instance starts with a fresh one.
     * onCreate, the composables and onResume all share this object.
     */
    val vm = MovieComingSoonActivityVM()
    /**
     * Starting date for the agenda picker: the current date with its hours removed, then passed
     * through lastDayOfWeek with the app's release day. It is never reassigned here, and onResume
     * falls back to it when the picker holds no data.
     */
    var selectedDate: Date =
        Date().removeHours().lastDayOfWeek(CalendarManager.getAppReleaseDay())

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A deep-link value of "calendar" opens the agenda tab, and any other value, including
        // none, opens popularity. It is set before the observer below is attached, so the
        // observer's first delivery once the activity starts already tags this tab.
        vm.selectedTab.value = when (bundleManager.extractDeepLinkListParam()) {
            "calendar" -> MovieListComingSoonTabs.AGENDA
            else -> MovieListComingSoonTabs.POPULARITY
        }

        // Runs on every tab change and on the first delivery of the seeded value. Each run sends
        // one Batch screen name and one GA4 page path.
        vm.selectedTab.observe(this) { currentSelectedTab ->
            val batchTag = when (currentSelectedTab) {
                MovieListComingSoonTabs.POPULARITY -> "Cinema_Comingsoon_Popular_Users"
                MovieListComingSoonTabs.AGENDA -> "Cinema_Comingsoon_Weekly"
                MovieListComingSoonTabs.PREVIEWS -> "Cinema_Comingsoon_Premieres"
            }

            val ga4PageIdentifier = when (currentSelectedTab!!) {
                MovieListComingSoonTabs.POPULARITY -> "cinema/comingsoon/popular_users"
                MovieListComingSoonTabs.AGENDA -> "cinema/comingsoon/weekly"
                MovieListComingSoonTabs.PREVIEWS -> "cinema/comingsoon/premieres"
            }

            // A new TaggingModule is built on each change and sends both tags through it.
            TaggingModule().apply {
                tag(BatchScreenTagger(batchTag))
                tag(GA4Tagger(ga4PageIdentifier))
            }
        }

        setContent {
            DSTheme {
                val selectedTab = vm.selectedTab.observeAsState()
                // The agenda and preview tabs each have their own ad unit, while popularity (and a
                // null value) falls through to the coming-soon unit.
                val adUnit = when (selectedTab.value) {
                    MovieListComingSoonTabs.AGENDA -> R.string.dfp_ad_unit_home_movies_agenda
                    MovieListComingSoonTabs.PREVIEWS -> R.string.dfp_ad_unit_home_movies_premieres
                    else -> R.string.dfp_ad_unit_home_movies_coming
                }
                // The banner state is remembered across recompositions, but the load call below
                // runs on every composition of this block with the ad unit for the current tab.
                val state = rememberEasyDfpBannerContainerState()
                state.loadBannersIfNotPremium(
                    AdsManager.easyDfpBannerArgs(LocalContext.current, adUnit)
                )

                // Runs on every recomposition of this block and always passes the initial
                // selectedDate, not a date the user picked later.
                vm.dateRangePickerVM.startWithData(selectedDate)

                // The Scaffold's padding values keep the grid clear of the top bar. The inner grid
                // receives the grid state and a height from NestedLazyGrid and passes the activity
                // itself as the ActionHandler.
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize(),
                    topBar = movieComingSoonTopAppBar,
                    backgroundColor = DSTheme.colors.background.background_primary,
                    content = { paddingValues ->
                        NestedLazyGrid(
                            modifier = Modifier.padding(paddingValues),
                            outerContent = { listHeaders(state, vm.selectedTab, vm.dateRangePickerVM) },
                            innerContent = { gridState, dpValue ->
                                MovieComingSoonDataList(vm, selectedTab.value!!, adUnit, gridState, dpValue, this@MovieComingSoonActivity)
                            },
                        )
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each invalidation triggers a single forced
        // refresh.
        ShouldRefreshRequestManager.let { shouldRefreshRequestManager ->
            if (shouldRefreshRequestManager.isComingSoonAlertingInvalidated) {
                shouldRefreshRequestManager.isComingSoonAlertingInvalidated = false
                vm.pagingVM?.refresh(forceReload = true)

                // Kinda ugly way to refresh dateRangePickerVM
                if (vm.selectedTab.value == MovieListComingSoonTabs.AGENDA) {
                    // Sets the picker data to now and then back to the previous date (or
                    // selectedDate if none), so the LiveData emits twice and its observers are
                    // notified even though the final date is unchanged.
                    val currentData = vm.dateRangePickerVM.data.value ?: selectedDate
                    vm.dateRangePickerVM.data.value = Date()
                    vm.dateRangePickerVM.data.value = currentData
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            getStartIntent(context).let {
                context.startActivity(it)
            }
        }

        /**
         * Puts the screen title into the intent through BundleManager; startActivity above only
         * launches this intent.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MovieComingSoonActivity::class.java).also {
                BundleManager().attachTitle(context.getString(R.string.hp_nextReleases_title)).into(it)
            }
        }
    }
}

/**
 * Builds the paged movie grid for one tab. It chooses a query from the tab and the picker's date,
 * keeps a paging view model keyed on tab, date and ad unit, and sets each item's buttons from the
 * tab and whether the picked week is the current one.
 */
@Composable
private fun MovieComingSoonDataList(
    vm: MovieComingSoonActivityVM,
    tabs: MovieListComingSoonTabs,
    adUnit: Int,
    state: LazyGridState,
    height: Dp,
    actionHandler: ActionHandler,
) {
    // Stays null until the date picker's LiveData holds a value.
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
    // Only the agenda query depends on the date. It uses the picked date, or the current time when
    // none is set.
    val strategy = when (tabs) {
        MovieListComingSoonTabs.POPULARITY -> {
            MovieListQueryWrapper.comingSoonList()
        }

        MovieListComingSoonTabs.AGENDA -> {
            MovieListQueryWrapper.weekList(dateSelected ?: Date())
        }

        MovieListComingSoonTabs.PREVIEWS -> {
            MovieListQueryWrapper.comingSoonPreviews()
        }
    }
    // A new paging VM is stored whenever the tab, date or ad unit changes, so the list follows the
    // current tab and date. The !! below reads the value just assigned.
    vm.pagingVM = remember(tabs, dateSelected, adUnit) { MovieVerticalListPagingVM(strategy, adUnit) }
    // The height comes from NestedLazyGrid, so the grid scrolls inside the outer list.
    BaseVerticalTypedList(
        vm = vm.pagingVM!!,
        modifier = Modifier.height(height),
        contentPadding = PaddingValues(horizontal = spacing_16),
        columns = if (DeviceConfig.isTablet(LocalContext.current)) {
            // Tablets show two columns and every other device shows one.
            WrappedGridCell(2)
        } else {
            WrappedGridCell(1)
        },
        lazyGridState = state,
        content = { movie, _, _ ->
            val brandButtonType = when (tabs) {
                MovieListComingSoonTabs.POPULARITY -> ProductionVerticalItemBrandButtonType.ALERTING_OFF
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
                        isUpcoming = true,
                        thirdLineType = ProductionVerticalItemThirdLineType.RELEASE_DATE,
                        fourthLineType = ProductionVerticalItemFourthLineType.RE_RELEASE,
                        toggleButtonType = toggleButtonType,
                        brandButtonType = brandButtonType,
                    ),
                ),
                size = PosterSize.MEDIUM,
            )
        },
    )
}

/**
 * Adds the header items to the outer list: the banner, the tab row, and the date picker only on
 * the agenda tab. It reads selectedTab.value directly, and tab clicks write back to the same
 * LiveData that the activity observes and tags.
 */
fun LazyListScope.listHeaders(
    bannerState: EasyDfpBannerContainerState,
    selectedTab: MutableLiveData<MovieListComingSoonTabs>,
    dateRangePickerVM: DateRangePickerVM,
) {
    // The order of this list must match the indices used in selectedTabIndex below (0 popularity,
    // 1 agenda, 2 previews). Reordering one without the other would highlight the wrong tab.
    val menuTypes = listOf(
        MovieListComingSoonTab(MovieListComingSoonTabs.POPULARITY),
        MovieListComingSoonTab(MovieListComingSoonTabs.AGENDA),
        MovieListComingSoonTab(MovieListComingSoonTabs.PREVIEWS),
    )
    item {
        EasyBannerContainerWithPlaceholder(
            state = bannerState,
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
    item {
        // A missing title is shown as an empty label. Each TabRowItem's identifier is the tab enum
        // value it was built with, which is why the cast in onTabClick holds for these three
        // items.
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
                // Maps the current tab to its position in menuTypes, and a null or popularity
                // value selects index 0.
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
            onTabClick = { tabRowItem ->
                selectedTab.value = tabRowItem.tabIdentifier as MovieListComingSoonTabs
            },
        )
    }
    // The date picker shares the view model that MovieComingSoonDataList observes, so picking a
    // date changes the agenda query.
    if (selectedTab.value == MovieListComingSoonTabs.AGENDA) {
        item {
            DateRangerPicker(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing_16),
                vm = dateRangePickerVM,
            )
        }
    }
}

/**
 * Shows the same string resource that getStartIntent attaches as the intent title.
 */
@ExperimentalMaterialApi
internal val movieComingSoonTopAppBar: @Composable () -> Unit = {
    DSTopAppBar(stringResource(R.string.hp_nextReleases_title))
}
