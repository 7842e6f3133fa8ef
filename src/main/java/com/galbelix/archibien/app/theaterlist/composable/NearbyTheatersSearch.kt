/*
 * Renders the nearby-theater search screen as one lazy list that starts with a banner ad. The rest
 * of the list depends on the view model: theater results or a no-result message when the query has
 * text, otherwise the search history or an empty prompt. History rows can be swiped away, and the
 * flag set once the banner loads decides what the delete-tutorial callback reports.
 */
package com.galbelix.archibien.app.theaterlist.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.composable.TheaterItem
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.state.TheaterState
import com.galbelix.archibien.app.theater.viewmodel.TheaterInfoTechnoAnchor
import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersSearchVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSSwipeToDismiss
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SearchHistoryHeader
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

@Composable
fun NearbyTheatersSearch(
    searchVM: NearbyTheatersSearchVM,
    actionHandler: ActionHandler,
    paddingValues: PaddingValues,
) {
    // The banner state survives recomposition, but the load call below runs on every
    // recomposition, using the current context and the view model's ad unit.
    val state: EasyDfpBannerContainerState = rememberEasyDfpBannerContainerState()
    state.loadBannersIfNotPremium(AdsManager.easyDfpBannerArgs(LocalContext.current, searchVM.adsUnit()))
    // Once the banner has loaded, this clears waitTheBanner. The hasSeenTutorial lambda in
    // HistoryContent returns true while that flag is still true.
    if (state.isBannerLoaded) {
        searchVM.waitTheBanner.value = false
    }
    // The value stays null until the LiveData first emits. Until then, a non-blank query shows
    // nothing under the banner.
    val result: List<Theater>? by searchVM.nearbySearchItem.observeAsState()
    // The list is read once at first composition with no key, so a different list assigned to the
    // view model later does not reach this screen.
    val searchHistory = remember { searchVM.searchHistory }
    LazyColumn(modifier = Modifier.padding(paddingValues)) {
        item {
            EasyBannerContainerWithPlaceholder(
                state = state,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Whitespace counts as blank, so a query of "  " shows history or the empty prompt instead
        // of results.
        if (searchVM.query.value.isNotBlank()) {
            if (result != null) {
                // A local copy is needed because a delegated property cannot be smart-cast after
                // the null check.
                val data = result!!
                if (!data.isEmpty()) {
                    itemsIndexed(data) { index, item ->
                        val state = remember(item, actionHandler) {
                            TheaterState(true, technoAnchor = TheaterInfoTechnoAnchor.NONE).also {
                                it.setData(item)
                                it.setActionHandler(actionHandler)
                            }
                        }
                        // Dividers go only between rows: index 0 gets none, so three results draw
                        // two dividers.
                        if (index != 0) Divider(
                            modifier = Modifier.padding(horizontal = spacing_16),
                            color = DSTheme.colors.border.border_primary
                        )
                        TheaterItem(
                            state = state,
                            loadState = searchVM.loadState
                        )
                    }
                } else {
                    item {
                        NearbySearchNoResult(searchVM.query.value)
                    }
                }
            }
        } else {
            if (searchHistory.isEmpty()) {
                item {
                    EmptyQuery()
                }
            } else {
                HistoryContent(searchVM, searchHistory, actionHandler)
            }
        }
    }
}

/**
 * Emits a header and then one swipeable row per history theater. Rows are keyed by theater id,
 * which lets the dividers and rows animate when a deletion shifts positions.
 */
@OptIn(ExperimentalFoundationApi::class, androidx.compose.material.ExperimentalMaterialApi::class)
private fun LazyListScope.HistoryContent(vm: NearbyTheatersSearchVM, searchHistory: List<Theater>, handler: ActionHandler) {
    item {
        SearchHistoryHeader(vm = vm, modifier = Modifier.padding(bottom = spacing_16))
    }
    itemsIndexed(
        items = searchHistory,
        key = { _, item -> item.id }
    ) { index, item ->
        val state = remember {
            TheaterState(true, technoAnchor = TheaterInfoTechnoAnchor.NONE).also { it.setData(item) }
        }
        if (index != 0) Divider(
            modifier = Modifier
                .padding(horizontal = spacing_16)
                .animateItemPlacement(),
            color = DSTheme.colors.border.border_primary
        )
        DSSwipeToDismiss(
            modifier = Modifier.animateItemPlacement(),
            swipeAction = remember(vm, item) { { vm.deleteAnItem(item) } },
            correctIndexToShowTutorial = index == 0,
            hasSeenTutorial = remember(vm) {
                {
                    // This needs waitTheBanner to hold a non-null value. While it is true, the
                    // lambda returns true; after that it returns the stored preference.
                    if (vm.waitTheBanner.value!!) vm.waitTheBanner.value!!
                    else UserSharedPreferences.hasSeenDeleteTutorialInSearch()
                }
            }
        ) {
            TheaterItem(
                modifier = Modifier.background(DSTheme.colors.background.background_primary),
                state = state,
                loadState = vm.loadState
            )
        }
    }
}

/**
 * Shown when the query is blank and the history is empty. It has only a title, with no picture and
 * an empty description.
 */
@Composable
private fun EmptyQuery() {
    DSEmptyView(
        picture = null,
        title = stringResource(R.string.empty_search_showtimes_caption),
        description = "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_24),
        fillMaxSize = false
    )
}

/**
 * Shown when a non-blank query gets an empty result list. The query text is passed into the title
 * string.
 */
@Composable
private fun NearbySearchNoResult(query: String) {
    DSEmptyView(
        picture = DSEmptyViewPicture.ForestGump,
        title = stringResource(R.string.empty_showtimes_search_title, query),
        description = stringResource(R.string.empty_showtimes_search_detail),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_24),
        fillMaxSize = false
    )
}
