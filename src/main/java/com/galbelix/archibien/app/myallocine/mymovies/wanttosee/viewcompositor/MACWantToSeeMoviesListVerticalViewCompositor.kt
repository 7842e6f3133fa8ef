/*
 * Configures the vertical, paged list of a user's want-to-see movies by overriding the hooks of
 * the shared oeuvres list compositor. The empty texts and the adapter depend on whether the list's
 * user id matches the current user. The user id is always read from
 * params.finalQuery.variables().id().
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.myoeuvres.common.MACOeuvresListVerticalViewCompositor
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.adapter.MACWantToSeeMoviesVerticalAdapter
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel.MACWantToSeeMoviesPageableVM
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACWantToSeeMoviesListVerticalViewCompositor(binding: ViewRecyclerCommonBinding) : MACOeuvresListVerticalViewCompositor<MACWantToSeeMoviesListQueryWrapper, Movie>(binding) {
    /**
     * This is checked each time a property is read and is not cached, so it follows the current
     * params.
     */
    private fun isCurrentUser(): Boolean {
        return UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().id())
    }

    override val emptyButtonText: String get() {
        // For any user other than the current one the button text is empty.
        return if (isCurrentUser()) ctx.getString(R.string.mac_add_movies) else ""
    }

    override val pageableVMClass get() = MACWantToSeeMoviesPageableVM::class

    /**
     * The empty message uses the first-person string for the current user and a different string
     * for anyone else.
     */
    override val emptyText get() = if (isCurrentUser()) ctx.getString(R.string.mac_my_movies_empty_line) else ctx.getString(R.string.mac_their_movies_empty_line)

    override fun onEmptyAction() {
        // Runs the same movie search as the horizontal strip's empty action.
        MACProductionSearchActivity.startActivityProduction(activity, SearchMode.SEARCH_FOR_MOVIE)
    }

    /**
     * This getter makes a new adapter on each read, passing the list's user id so the adapter can
     * choose rating visibility per user.
     */
    override val adapter
        get() = MACWantToSeeMoviesVerticalAdapter(this, params.finalQuery.variables().id())
}
