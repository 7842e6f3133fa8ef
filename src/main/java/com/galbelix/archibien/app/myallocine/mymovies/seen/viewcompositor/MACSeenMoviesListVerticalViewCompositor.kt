/*
 * Configures the vertical, paged list of movies a user has marked as seen, for the user whose id
 * is carried in the query wrapper's variables. The base list compositor takes its adapter,
 * view-model class and empty-state texts from the overrides here. The empty-state wording and
 * button text depend on whether that id belongs to the signed-in user, and the empty action opens
 * a movie search.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.myoeuvres.common.MACOeuvresListVerticalViewCompositor
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.mymovies.seen.adapter.MACSeenMoviesVerticalAdapter
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.viewmodel.MACSeenMoviesPageableVM
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import kotlin.reflect.KClass

class MACSeenMoviesListVerticalViewCompositor(
    binding: ViewRecyclerCommonBinding) :
    MACOeuvresListVerticalViewCompositor<MACSeenMoviesListQueryWrapper, Movie>(binding) {

    /**
     * Compares the id from the query variables with the stored current user; the !! throws if the
     * id value is null, so params must hold an id before any empty-state getter is read.
     */
    private fun isCurrentUser() = UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().id().value!!)
    /**
     * Custom getter, so each read builds a new adapter, handing it the listed user's id taken from
     * the query.
     */
    override val adapter: RecyclerAdapterDelegate<Movie> get() = MACSeenMoviesVerticalAdapter(this, params.finalQuery.variables().id().value!!)

    override val emptyText: String get() {
        return if (isCurrentUser()) ctx.getString(R.string.mac_my_movies_empty_line)
        else ctx.getString(R.string.mac_their_movies_empty_line)
    }

    // Only the current user gets an "add movies" button on an empty list
    override val emptyButtonText: String get() = if (isCurrentUser()) ctx.getString(R.string.mac_add_movies)
        else ""

    /**
     * Gives the base class the view-model type that pages the seen movies, as a class reference
     * rather than an instance.
     */
    override val pageableVMClass: KClass<out GraphPageableVM<MACSeenMoviesListQueryWrapper, Movie>> get() = MACSeenMoviesPageableVM::class

    /**
     * Opens the production search in movie mode from the hosting activity.
     */
    override fun onEmptyAction() {
        MACProductionSearchActivity.startActivityProduction(activity, SearchMode.SEARCH_FOR_MOVIE)
    }
}
