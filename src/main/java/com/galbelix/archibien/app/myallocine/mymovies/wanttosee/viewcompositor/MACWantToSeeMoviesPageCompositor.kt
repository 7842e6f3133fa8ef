/*
 * Drives the want-to-see movies page: it supplies the request config, the vertical list
 * compositor, the add-button wording, the search launch and the analytics screen tag. The user id
 * in params decides the screen tag and whether the user is the current one. updateStartables
 * restarts the list when the want-to-see movie cache has been invalidated.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.model.MovieAndActionsList
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.compositor.MACWantToSeeOeuvresPageCompositor
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacWantToSeeOeuvresBinding

class MACWantToSeeMoviesPageCompositor(binding: PageMacWantToSeeOeuvresBinding) : MACWantToSeeOeuvresPageCompositor<MACWantToSeeMoviesListQueryWrapper, Movie>(binding) {

    override val addButtonWording
        get() = R.string.mac_add_movies

    override fun isCurrentUser(): Boolean {
        return UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().id())
    }

    override fun openSearch(action: Action) {
        MACProductionSearchActivity.startActivityProduction(action.context, SearchMode.SEARCH_FOR_MOVIE)
    }

    /**
     * This property reads this.params, while the method below uses the params it is given; both
     * call the same request.
     */
    override val singleAwareConfig: SingleConfig<MovieAndActionsList>
        get() = SingleConfig(Requester.macWantToSeeMoviesList(params))

    override fun getSingleAwareConfig(params: MACWantToSeeMoviesListQueryWrapper): SingleConfig<EntityActionsList<Movie>> =
        SingleConfig(Requester.macWantToSeeMoviesList(params).map<EntityActionsList<Movie>> { it })

    override val listCompositor get() = MACWantToSeeMoviesListVerticalViewCompositor(binding.moviesList)

    /**
     * The tag picks the watchlist screen name for the current user and a different one for another
     * user.
     */
    override val gaScreenTAG: String
        get() = if (UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().id()))
            "My_Movies_Watchlist"
        else
            "My_Other_MovieWatchlist"

    /**
     * Nothing happens unless the invalidation flag is set; this method does not clear the flag.
     */
    override fun updateStartables() {
        if (ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated) {
            val currentStartable = viewCompoManager.getStartableView(MACWantToSeeMoviesListVerticalViewCompositor::class)
            // If no vertical list compositor is registered, the update is skipped without error.
            if (currentStartable != null) {
                // The list restarts with a new wrapper built from the same id; for example an id
                // of 42 restarts with MACWantToSeeMoviesListQueryWrapper(42).
                currentStartable.restart(MACWantToSeeMoviesListQueryWrapper(params.finalQuery.variables().id()))
            }
        }
    }

}
