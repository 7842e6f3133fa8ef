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

class MovieComingSoonActivity : BaseComposableActivity() {

    val vm = MovieComingSoonActivityVM()
    /**
     * Today with its time removed, moved by lastDayOfWeek relative to
     * CalendarManager.appReleaseDay. It seeds the date picker and is its fallback date on resume.
     */
    var selectedDate: Date =
        Date().removeHours().lastDayOfWeek(CalendarManager.appReleaseDay)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A deep-link list parameter of "calendar" opens the agenda tab. Any other value, or none,
        // opens popularity. This is set before the observer below is attached, so the first
        // observation tags the starting tab.
        vm.selectedTab.value = when (bundleManager.extractDeepLinkListParam()) {
            "calendar" -> MovieListComingSoonTabs.AGENDA
            else -> MovieListComingSoonTabs.POPULARITY
        }

        // This runs for every tab change and sends a Batch screen tag and a GA4 page identifier
        // for that tab.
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

            TaggingModule().apply {
                tag(BatchScreenTagger(batchTag))
                tag(GA4Tagger(ga4PageIdentifier))
            }
        }

        setContent {
            DSTheme {
                val selectedTab = vm.selectedTab.observeAsState()
                // Agenda and previews have their own ad units. Popularity, or a missing tab, uses
                // the coming-soon unit.
                val adUnit = when (selectedTab.value) {
                    MovieListComingSoonTabs.AGENDA -> R.string.dfp_ad_unit_home_movies_agenda
                    MovieListComingSoonTabs.PREVIEWS -> R.string.dfp_ad_unit_home_movies_premieres
                    else -> R.string.dfp_ad_unit_home_movies_coming
                }
                val state = rememberEasyDfpBannerContainerState()
                state.loadBannersIfNotPremium(
                    AdsManager.easyDfpBannerArgs(LocalContext.current, adUnit)
                )

                // This runs again on every recomposition of this block.
                vm.dateRangePickerVM.startWithData(selectedDate)

                Scaffold(
                    modifier = Modifier
                        .fillMaxSize(),
                    topBar = { MovieComingSoonTopBar() },
                    backgroundColor = DSTheme.colors.background.background_primary,
                    content = { paddingValues ->
                        NestedLazyGrid(
                            modifier = Modifier.padding(paddingValues),
                            header = { listHeaders(state, vm.selectedTab, vm.dateRangePickerVM) },
                            content = { gridState, dpValue ->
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
        ShouldRefreshRequestManager.let { shouldRefreshRequestManager ->
            if (shouldRefreshRequestManager.isComingSoonAlertingInvalidated) {
                // The flag is cleared before refreshing, so one invalidation causes only one
                // forced reload.
                shouldRefreshRequestManager.isComingSoonAlertingInvalidated = false
                vm.pagingVM?.refresh(forceUpdate = true)

                // Kinda ugly way to refresh dateRangePickerVM
                if (vm.selectedTab.value == MovieListComingSoonTabs.AGENDA) {
                    // A different date is written first so that watchers of data see a change and
                    // reload for currentData, even where an equal value would be ignored.
                    val currentData = vm.dateRangePickerVM.data.value ?: selectedDate
                    vm.dateRangePickerVM.data.value = Date()
                    vm.dateRangePickerVM.data.value = currentData
                }
            }
        }
    }

    companion object {
        /**
         * This lets Java callers use it as a static method of the activity.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            getStartIntent(context).let {
                context.startActivity(it)
            }
        }

        /**
         * The intent carries the next-releases title through BundleManager.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MovieComingSoonActivity::class.java).also {
                BundleManager().attachTitle(context.getString(R.string.hp_nextReleases_title)).into(it)
            }
        }
    }
}
