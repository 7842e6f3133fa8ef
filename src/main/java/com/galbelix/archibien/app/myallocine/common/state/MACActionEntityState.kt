/*
 * Holds the state of a summary card for a user's movie or series list and turns card actions into
 * navigation. setData must run first: it records whether the list holds movies, whether it is the
 * want-to-see list, and the user id, then fills the inherited Compose states with poster URLs,
 * count and string resource ids. The click handlers read those recorded values later. So before
 * setData, a card click does nothing, and an empty-view click opens a movie search in want-to-see
 * mode, because both flags default to true.
 */
package com.galbelix.archibien.app.myallocine.common.state

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.model.MovieAndActionsList
import com.galbelix.archibien.app.myallocine.common.actions.MACProductionCardClick
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.mymovies.activity.MACMovieListActivity
import com.galbelix.archibien.app.myallocine.myseries.activity.MACSerieListActivity
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.empty.actions.MACEmptyAction

@Stable
class MACActionEntityState(
    pageLoadState: MutableState<LoadState>
) : MACEntityCardBaseLoadState(pageLoadState) {

    /**
     * Null until setData runs; while it is null the card-click handler skips navigation.
     */
    private var userId: String? = null
    /**
     * Both flags default to true, and every setData call overwrites them.
     */
    private var isMovie = true
    private var isWantToSee = true

    /**
     * Returns a lambda instead of acting at once, so the flags and user id are read when the
     * lambda is invoked, not when the handler is fetched; other actions fall through to the
     * parent.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is MACProductionCardClick -> {
                {
                    userId?.let { userId ->
                        if (isMovie) {
                            MACMovieListActivity.startActivity(
                                action.context, userId, if (isWantToSee) {
                                    MACProductionListPageTabs.WANT_TO_SEE
                                } else {
                                    MACProductionListPageTabs.RATED
                                }
                            )
                        } else {
                            // Series use SERIES_FOLLOWED for the non-want-to-see card, where the
                            // movie branch and onEmptyAction use RATED.
                            MACSerieListActivity.startActivity(
                                action.context, userId, if (isWantToSee) {
                                    MACProductionListPageTabs.WANT_TO_SEE
                                } else {
                                    MACProductionListPageTabs.SERIES_FOLLOWED
                                }
                            )
                        }
                    }
                }
            }

            is MACEmptyAction -> {
                { onEmptyAction(action.context) }
            }

            else -> super.getHandler(action)
        }
    }

    override fun onEmptyAction(context: Context) {
        // The mode is written onto the value taken from SearchMode before the search starts; for
        // both movies and series the non-want-to-see case maps to RATED.
        val searchMode = if (isMovie) SearchMode.SEARCH_FOR_MOVIE else SearchMode.SEARCH_FOR_SERIE
        searchMode.seenOrWantToSeeMode =
            if (isWantToSee) {
                MACProductionListPageTabs.WANT_TO_SEE
            } else {
                MACProductionListPageTabs.RATED
            }
        MACProductionSearchActivity.startActivityProduction(context, searchMode)
    }

    fun setData(data: EntityActionsList<*>, id: String, wantToSee: Boolean) {
        // Any list that is not a MovieAndActionsList counts as series, and posters() relies on
        // this when it casts to SerieAndActionsList.
        isMovie = (data is MovieAndActionsList)
        isWantToSee = wantToSee

        // Must come after the isMovie assignment, because posters() picks its cast from isMovie.
        posters.value = posters(data)
        // A null totalCount leaves both totalCount and captionSubtitle null.
        totalCount.value = data.totalCount?.toInt()
        emptyViewButtonTitle.value = emptyViewButtonTitle(isMovie, isWantToSee)
        emptyViewTitle.value = emptyViewTitle(isMovie, isWantToSee)
        // The want-to-see card uses the movie want-to-see title for both movies and series;
        // otherwise movies get the seen title and series the followed title.
        captionTitle.value = if (isWantToSee) {
            R.string.mac_hp_movies_wantToSee_title
        } else {
            if (isMovie) {
                R.string.mac_hp_movies_seen_title
            } else {
                R.string.mac_hp_tvShows_followed_title
            }
        }
        // The count both selects the plural form and fills the format argument, e.g. a count of 3
        // yields mac_X_movies formatted with 3.
        captionSubtitle.value = data.totalCount?.toInt()?.let {
            applicationContext.resources.getQuantityString(
                if (isMovie) {
                    R.plurals.mac_X_movies
                } else {
                    R.plurals.mac_X_series
                }, it, it
            )
        }
        // These two are reset on every call, so no value from an earlier setData survives.
        emptyViewSubtitle.value = 0
        captionTitleStr.value = null

        userId = id
    }

    /**
     * Picks one of four string ids from media type and list kind; emptyViewTitle below uses the
     * same table.
     */
    private fun emptyViewButtonTitle(isMovie: Boolean, isWantToSee: Boolean): Int {
        return if (isMovie) {
            if (isWantToSee) R.string.mac_hp_movies_wantToSee_emptyView_button
            else R.string.mac_hp_movies_seen_emptyView_button
        } else {
            if (isWantToSee) R.string.mac_hp_tvShows_wantToSee_emptyView_button
            else R.string.mac_hp_tvShows_followed_emptyView_button
        }
    }

    private fun emptyViewTitle(isMovie: Boolean, isWantToSee: Boolean): Int {
        return if (isMovie) {
            if (isWantToSee) R.string.mac_hp_movies_wantToSee_emptyView_title
            else R.string.mac_hp_movies_seen_emptyView_title
        } else {
            if (isWantToSee) R.string.mac_hp_tvShows_wantToSee_emptyView_title
            else R.string.mac_hp_tvShows_followed_emptyView_title
        }
    }

    // Keeps the first few poster URLs found in the list
    private fun posters(data: EntityActionsList<*>): List<String> = mutableListOf<String>().apply {
            if (isMovie) {
                (data as MovieAndActionsList).typedList.dataList.map {
                    val posterUrl = it?.poster?.url
                    // Null items, items without a poster and posters without a url are skipped and
                    // do not count toward the limit.
                    if (it?.poster != null && posterUrl != null) {
                        // size is the list being built; adds are allowed while it holds 0, 1 or 2
                        // items, so five usable posters keep only the first three URLs.
                        if (size <= 2) {
                            add(posterUrl)
                        }
                    }
                }
            } else if (!isMovie) {
                (data as SerieAndActionsList).typedList.dataList.map {
                    val posterUrl = it?.poster?.url
                    if (it?.poster != null && posterUrl != null) {
                        if (size <= 2) {
                            add(posterUrl)
                        }
                    }
                }
            }
        }
}
