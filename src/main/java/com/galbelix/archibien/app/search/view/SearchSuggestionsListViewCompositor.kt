/*
 * Drives a recycler that shows either search history or search results, one adapter per result
 * kind. A search call clears the current feeds and adapter items, registers exactly one pageable
 * view model with its query parameters and then calls start. History is read from
 * SearchSharedPreferences and shown under a header whose icon clears that history. The
 * hasHistoryHeader flag is shared by the header methods so that at most one history header is
 * added until removeHistoryHeader resets it. Video clicks and header icon clicks are handled here,
 * and every other action goes to the base class.
 */
package com.galbelix.archibien.app.search.view

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.model.HomeSearchChipTabs
import com.galbelix.archibien.app.myallocine.common.search.request.GlobalSearchQueryWrapper
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.search.adapter.SearchMovieSuggestionsAdapter
import com.galbelix.archibien.app.search.adapter.SearchNewsSuggestionsAdapter
import com.galbelix.archibien.app.search.adapter.SearchPersonSuggestionsAdapter
import com.galbelix.archibien.app.search.adapter.SearchSeriesSuggestionsAdapter
import com.galbelix.archibien.app.search.adapter.SearchTheaterSuggestionsAdapter
import com.galbelix.archibien.app.search.adapter.SearchVideosSuggestionsAdapter
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.search.request.MoviesSearchQueryWrapper
import com.galbelix.archibien.app.search.request.NewsSearchQueryWrapper
import com.galbelix.archibien.app.search.request.SeriesSearchQueryWrapper
import com.galbelix.archibien.app.search.request.StarsSearchQueryWrapper
import com.galbelix.archibien.app.search.request.TheatersSearchQueryWrapper
import com.galbelix.archibien.app.search.request.VideosSearchQueryWrapper
import com.galbelix.archibien.app.search.viewmodel.AutocompleteListVM
import com.galbelix.archibien.app.search.viewmodel.SearchGlobalPageableVM
import com.galbelix.archibien.app.search.viewmodel.SearchMoviesPageableVM
import com.galbelix.archibien.app.search.viewmodel.SearchNewsPageableVM
import com.galbelix.archibien.app.search.viewmodel.SearchSeriesPageableVM
import com.galbelix.archibien.app.search.viewmodel.SearchStarsPageableVM
import com.galbelix.archibien.app.search.viewmodel.SearchTheatersPageableVM
import com.galbelix.archibien.app.search.viewmodel.SearchVideosPageableVM
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.config.SearchAutocompleteConfig
import com.galbelix.archibien.common.header.actions.ClickOnIconInHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class SearchSuggestionsListViewCompositor(
    binding: ViewRecyclerCommonBinding,
    var hasEmptyView: Boolean = true,
    relevantLifecycle: Lifecycle? = null
) : Herve<GlobalSearchQueryWrapper>(binding, relevantLifecycle = relevantLifecycle) {

    private var hasHistoryHeader = false
    private var lastAutocompleteQuery: String? = null
    private var currentTabType: HomeSearchChipTabs = HomeSearchChipTabs.ALL

    /**
     * This dataReceivedCallback is invoked with the received data after the base class has handled it.
     */
    var dataReceivedCallback: ((List<*>) -> Unit)? = null

    /**
     * Adapters are registered for movies, series, persons, theaters, videos and news, so any of
     * those item kinds returned by a feed or by history has an adapter.
     */
    override fun composeRecycler(params: GlobalSearchQueryWrapper) {
        addDecoration(LineSeparatorDecoration(R.color.list_divider_color, R.dimen.spacing_medium, R.dimen.half_smallest))
        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addAdapter(SearchMovieSuggestionsAdapter(this))
        addAdapter(SearchSeriesSuggestionsAdapter(this))
        addAdapter(SearchPersonSuggestionsAdapter(this))
        addAdapter(SearchTheaterSuggestionsAdapter(this))
        addAdapter(SearchVideosSuggestionsAdapter(this))
        addAdapter(SearchNewsSuggestionsAdapter(this))

        // On a first compose the history header is added and the view is shown 500 ms later
        // through the root view's message queue. If the header already exists, neither step runs.
        if (!hasHistoryHeader) {
            addHistoryHeader()
            binding.root.postDelayed({ showMe() }, 500)
        }
        // With hasEmptyView true the list shows an empty view when a query returns nothing. With
        // false it hides itself instead.
        appearanceBehavior =
            if (hasEmptyView) AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT
            else AppearanceBehavior.HIDE_IF_NO_RESULT
    }

    /**
     * The base class processes the data first, so the callback sees the list after it has been
     * handled. A null callback is skipped.
     */
    override fun onDataReceived(data: List<Any>) {
        super.onDataReceived(data)
        dataReceivedCallback?.invoke(data)
    }

    /**
     * Adds a history header with an icon to clear the history
     */
    fun addHistoryHeader() {
        // This guard stops repeated calls from adding a second header. The flag is set on every
        // call, including when the header already existed.
        if (!hasHistoryHeader) {
            headerDelegate.addHeaderWithIcon(ctx.getString(R.string.search_history_title))
        }
        hasHistoryHeader = true
    }

    public fun showTheaterSearchHistory() {
        // Theater history entries whose theater is null are dropped, and the sorted order from
        // preferences is kept.
        val history = SearchSharedPreferences.getTheatersHistorySorted().mapNotNull { it.theater }
        addHistoryHeader()

        // With empty history the header is still shown, but no rows are added.
        if (history.isNotEmpty()) {
            addData(history)
        }
    }

    public fun showSearchHistory() {
        val history = SearchSharedPreferences.getHistory()
        addHistoryHeader()

        if (history.isNotEmpty()) {
            addData(history)
        }
    }

    /**
     * Clears the stored history and the search results, then hides the header icon
     */
    public fun clearHistory() {
        // The order here is stored history first, then the feeds and adapter items. The nullable
        // lookup makes hiding the icon a no-op when no header icon view exists.
        SearchSharedPreferences.clearHistory()
        clearSearch()
        binding.root.findViewById<ImageView?>(R.id.header_icon)?.visibility = View.GONE
    }

    public fun removeHistoryHeader() {
        // All header views are removed, not only the history one. Resetting the flag lets
        // addHistoryHeader add the header again.
        headerDelegate.headerContainer.removeAllViews()
        hasHistoryHeader = false
    }

    fun clearSearch() {
        multiPageable.clearFeeds()
        multiAdapter.clear()
    }

    /**
     * This is true while at least one feed is registered. After clearSearch it stays false until a
     * search registers a view model again.
     */
    fun isInSearchMode() = multiPageable.feeds.isNotEmpty()

    public fun autoCompleteSearch(tabType: HomeSearchChipTabs, query: String) {
        lastAutocompleteQuery = query
        // The tab is mapped to a type key for the autocomplete config. For example, STARS gives
        // "person", and ALL gives null for no type filter.
        val key = when (tabType) {
            HomeSearchChipTabs.ALL -> null
            HomeSearchChipTabs.MOVIES -> "movie"
            HomeSearchChipTabs.SERIES -> "series"
            HomeSearchChipTabs.STARS -> "person"
            HomeSearchChipTabs.THEATERS -> "theater"
            HomeSearchChipTabs.VIDEOS -> "video"
            HomeSearchChipTabs.NEWS -> "news"
        }
        // Clearing first means only this autocomplete view model feeds the list, and no earlier
        // results stay mixed in.
        clearSearch()
        addRecyclerPageableVM(AutocompleteListVM::class, SearchAutocompleteConfig(key, query))
        start()
        currentTabType = tabType
    }

    public fun fullSearch(tabType: HomeSearchChipTabs, query: String) {
        clearSearch()
        // Each tab pairs a pageable view model with its own query wrapper. For example, VIDEOS
        // uses SearchVideosPageableVM with VideosSearchQueryWrapper(query), which asks for 10
        // results per page by default.
        when (tabType) {
            // do a global search across all results
            HomeSearchChipTabs.ALL -> addRecyclerPageableVM(
                modelClass = SearchGlobalPageableVM::class,
                params = GlobalSearchQueryWrapper(query)
            )
            HomeSearchChipTabs.MOVIES -> addRecyclerPageableVM(
                modelClass = SearchMoviesPageableVM::class,
                params = MoviesSearchQueryWrapper(query)
            )
            HomeSearchChipTabs.SERIES -> addRecyclerPageableVM(
                modelClass = SearchSeriesPageableVM::class,
                params = SeriesSearchQueryWrapper(query)
            )
            HomeSearchChipTabs.STARS -> addRecyclerPageableVM(
                modelClass = SearchStarsPageableVM::class,
                params = StarsSearchQueryWrapper(query)
            )
            HomeSearchChipTabs.THEATERS -> addRecyclerPageableVM(
                modelClass = SearchTheatersPageableVM::class,
                params = TheatersSearchQueryWrapper(query)
            )
            HomeSearchChipTabs.VIDEOS -> addRecyclerPageableVM(
                modelClass = SearchVideosPageableVM::class,
                params = VideosSearchQueryWrapper(query)
            )
            HomeSearchChipTabs.NEWS -> addRecyclerPageableVM(
                modelClass = SearchNewsPageableVM::class,
                params = NewsSearchQueryWrapper(query)
            )
        }

        start()
        currentTabType = tabType
    }

    /**
     * A header icon click clears the history. A ClickVideo opens the player with the video's
     * internal id, which may be null, and the search ad unit. Any other action falls through to
     * the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is ClickOnIconInHeader -> ({ clearHistory() })
            is ClickVideo -> ({
                NewVideoPlayerActivity.openMe(
                    activity = action.context,
                    videoId = action.video.value?.internalId,
                    adUnit = R.string.dfp_ad_unit_search
                )
            })
            else -> super.getHandler(action)
        }
}
