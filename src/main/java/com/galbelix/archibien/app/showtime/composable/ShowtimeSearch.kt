/*
 * Renders the showtime search screen as one lazy list: an ad banner slot first, then live
 * suggestions when the query has text, or the saved search history when it does not. Suggestions
 * and history are LiveData on the view model, observed as Compose state, so the list recomposes
 * whenever either emits. Tapping a suggestion notifies the caller and then records it in history,
 * while tapping a history row only notifies the caller. The extension functions at the end map
 * theaters, cities and stored search items onto ShowtimeSearchUIState, the one row model every
 * list here uses.
 */
package com.galbelix.archibien.app.showtime.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeSearchVM
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.data.ShowtimeSearchItem
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SearchHistoryHeader
import com.galbelix.archibien.common.model.City
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

/**
 * Preview that builds a fresh view model and shows only the history header inside the theme.
 */
@Composable
@Preview
fun HistoricHeaderPreview() {
    val vm = ShowtimeSearchVM()
    DSTheme {
        SearchHistoryHeader(vm)
    }
}

/**
 * Lays out the header and every history row in a plain Column. The caller adds it as a single lazy
 * item, so all rows compose together. The click callback is passed through unchanged, so a history
 * tap is not written back to history.
 */
@Composable
private fun HistoryContent(
    showtimeSearchVM: ShowtimeSearchVM,
    showtimeSearchItem: List<ShowtimeSearchUIState>,
    onSearchItemClick: (ShowtimeSearchUIState) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchHistoryHeader(
            showtimeSearchVM,
            Modifier.padding(bottom = spacing_8)
        )
        showtimeSearchItem.forEach {
            SearchItem(
                item = it,
                onSearchItemClick = onSearchItemClick
            )
        }
    }
}

/**
 * One tappable row: the name, a secondary " . City" or " . Theater" label, and a trailing 20dp
 * chevron. The horizontal padding is applied before clickable, so the side margins are not part of
 * the touch area. The vertical padding comes after it, so that padding is tappable.
 */
@Composable
private fun SearchItem(item: ShowtimeSearchUIState, onSearchItemClick: (ShowtimeSearchUIState) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing_16)
            .clickable { onSearchItemClick(item) }
            .padding(vertical = spacing_4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes this inner Row take all width the chevron leaves, which keeps the chevron
        // pinned to the end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start)
        {
            Text(
                text = item.name.orEmpty(),
                color = DSTheme.colors.content.content_primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = DSTheme.typography.body_text_bold
            )
            // The unweighted name is measured first, and this weighted label gets only the width
            // that remains. A long name therefore squeezes the label to an ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = " . ${searchItemDescription(item)}",
                color = DSTheme.colors.content.content_secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = DSTheme.typography.body_text_bold
            )
        }
        DSIconImg(
            icon = DSIcon.ChevronForward,
            width = 20.dp,
            height = 20.dp,
            iconTint = DSTheme.colors.content.content_secondary
        )
    }
}

/**
 * Empty state with no picture. It is shown when the query is blank and history is empty or has not
 * emitted yet.
 */
@Composable
private fun ShowtimeEmptyQuery() {
    DSEmptyView(
        picture = null,
        title = stringResource(R.string.empty_search_showtimes_caption),
        description = stringResource(R.string.empty_search_showtimes_detail),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_24),
        fillMaxSize = false
    )
}

/**
 * Empty state for a query with no matches. The raw query text is formatted into the title string.
 */
@Composable
private fun ShowtimeNoResult(queryText: String) {
    DSEmptyView(
        picture = DSEmptyViewPicture.ForestGump,
        title = stringResource(R.string.empty_showtimes_search_title, queryText),
        description = stringResource(R.string.empty_showtimes_search_detail),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_24),
        fillMaxSize = false
    )
}

@Composable
fun ShowtimeSearchContent(
    showtimeSearchVM: ShowtimeSearchVM,
    paddingValues: PaddingValues,
    onSearchItemClick: (ShowtimeSearchUIState) -> Unit
) {
    // The remembered state keeps the banner container across recompositions of this screen.
    val bannerState = rememberEasyDfpBannerContainerState()
    bannerState.loadBannersIfNotPremium(
        AdsManager.easyDfpBannerArgs(
            LocalContext.current,
            showtimeSearchVM.adsUnit()
        )
    )
    val result by showtimeSearchVM.showtimeSearchSuggestions.observeAsState()
    val searchHistory by showtimeSearchVM.showtimeSearchHistory.observeAsState()
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
    ) {
        item {
            EasyBannerContainerWithPlaceholder(
                state = bannerState,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // isNotBlank means a query of only spaces still shows the history branch.
        if (showtimeSearchVM.query.value.isNotBlank()) {
            // While suggestions are still null, nothing is added below the banner.
            result?.let {
                // An empty result list shows one no-result item; otherwise each suggestion becomes
                // its own lazy item.
                if (it.isEmpty()) item() { ShowtimeNoResult(showtimeSearchVM.query.value) } else
                    items(it) { showtimeSearch ->
                        SearchItem(item = showtimeSearch) {
                            onSearchItemClick(showtimeSearch)
                            // The caller is notified before the tapped suggestion is added to
                            // history.
                            showtimeSearchVM.addSearchToHistory(showtimeSearch)
                        }
                    }
            }
        } else {
            // With no query, show the recent searches, or the empty state when there are none
            searchHistory?.let {
                if (it.isEmpty()) item() { ShowtimeEmptyQuery() } else
                    item() { HistoryContent(showtimeSearchVM, it, onSearchItemClick) }
            } ?: run { item() { ShowtimeEmptyQuery() } }
        }
    }
}

/**
 * Picks the city or theater title string from isCity and reads it through the application context.
 */
private fun searchItemDescription(searchItem: ShowtimeSearchUIState) = applicationContext.getString(
    if (searchItem.isCity) R.string.general_city_title else R.string.general_theater_title
)

/**
 * Theaters always map with isCity false, the unnamed third argument false and no subtitle.
 */
fun Theater.toShowtimeSearchUIState() =
    ShowtimeSearchUIState(
        id = this.id,
        isCity = false,
        false,
        name = this.name,
        subtitle = null
    )

/**
 * Cities use internalId as the id and the zip code as the subtitle.
 */
fun City.toShowtimeSearchUIState() =
    ShowtimeSearchUIState(
        id = this.internalId,
        isCity = true,
        false,
        name = this.name,
        subtitle = this.zip
    )

/**
 * Stored search items keep their own isCity flag, title and subtitle, so history rows show the
 * same label they had when saved.
 */
fun ShowtimeSearchItem.toShowtimeSearchUIState() =
    ShowtimeSearchUIState(
        id = this.objectId,
        isCity = this.isCity,
        false,
        name = this.objectTitle,
        subtitle = this.objectSubtitle
    )
