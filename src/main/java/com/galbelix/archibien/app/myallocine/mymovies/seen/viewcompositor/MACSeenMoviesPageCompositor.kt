/*
 * Builds the page of movies a user has seen by feeding the generic seen-oeuvres page base a button
 * wording, an analytics screen tag, the vertical list compositor and a single request for the seen
 * movies list. Whether the page belongs to the signed-in user is derived from the id in the query
 * variables and picks the screen tag. The add action logs a CRM tag and then opens a movie search.
 * On update, the list is restarted only while the seen movie cache is flagged invalid.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.compositor.MACSeenOeuvresPageCompositor
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.fragment.MACProductionSortBottomSheetDialogFragment
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacSeenMoviesBinding
import com.gardenor.analytics.ga.Category

class MACSeenMoviesPageCompositor(binding: PageMacSeenMoviesBinding,
                                  sortBottomSheetOwner: MACProductionSortBottomSheetDialogFragment.SortBottomSheetOwner) :
        MACSeenOeuvresPageCompositor<MACSeenMoviesListQueryWrapper, Movie>(binding, sortBottomSheetOwner) {
    override val addButtonWording: Int get() = R.string.mac_add_movies

    /**
     * Own page and another user's page get separate screen tags, e.g. the signed-in user's own
     * page reports My_Movies_Seen.
     */
    override val gAScreenTAG get() = if(isCurrentUser) "My_Movies_Seen" else "My_Other_MovieSeen"
    /**
     * Each read makes a new list compositor over the moviesList child; the cast relies on binding
     * being the PageMacSeenMoviesBinding passed to the constructor.
     */
    override val listCompositor: MACSeenMoviesListVerticalViewCompositor get() = MACSeenMoviesListVerticalViewCompositor((binding as PageMacSeenMoviesBinding).moviesList)
    /**
     * The map with an explicit type only widens the request's result to EntityActionsList<Movie>
     * so it matches the SingleConfig type.
     */
    override fun getSingleAwareConfig(params: MACSeenMoviesListQueryWrapper): SingleConfig<EntityActionsList<Movie>>
            = SingleConfig(Requester.macSeenMoviesList(params).map<EntityActionsList<Movie>> { it })
    /**
     * Unlike the list compositor, this passes the id value without !!, so a null id reaches the
     * preference check as is.
     */
    override val isCurrentUser: Boolean get() =
            UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().id().value)

    override fun openSearch(action: Action) {
        // The tag is sent before the activity starts, and the search opens from the action's
        // context.
        TaggingModule().tag(GATagger(Category.CRM, "Ratings", "My_Movies_Add"))
        MACProductionSearchActivity.startActivityProduction(action.context, SearchMode.SEARCH_FOR_MOVIE)
    }

    // Reloads the seen movies list once it has been invalidated
    override fun updateStartables() {
        if (ShouldRefreshRequestManager.isSeenMovieListInvalidated) {
            // Looks up the list compositor already registered for this class; if none is found,
            // the safe call skips the restart.
            val movieListCompo = viewCompoManager.getStartableView<MACSeenMoviesListVerticalViewCompositor>(MACSeenMoviesListVerticalViewCompositor::class)
            // Restarts with a fresh wrapper built from the same user id, so the list queries again
            // for that user.
            movieListCompo?.restart(MACSeenMoviesListQueryWrapper(params.finalQuery.variables().id().value!!))
        }
    }
}
