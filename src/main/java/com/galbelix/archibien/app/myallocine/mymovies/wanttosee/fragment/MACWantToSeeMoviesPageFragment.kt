/*
 * Builds the page fragment for a user's want-to-see movies. createView inflates the page binding,
 * hides the add controls for other users and wraps the binding in the page compositor. getParams
 * builds the query wrapper from the same userId, so the page and its request both target that
 * user.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.fragment.MACWantToSeeOeuvresPageFragment
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewcompositor.MACWantToSeeMoviesPageCompositor
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.databinding.PageMacWantToSeeOeuvresBinding

class MACWantToSeeMoviesPageFragment : MACWantToSeeOeuvresPageFragment<MACWantToSeeMoviesListQueryWrapper, Movie>() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): MACWantToSeeMoviesPageCompositor {
        // Because with is inline, the return inside the block returns straight from createView.
        with(PageMacWantToSeeOeuvresBinding.inflate(inflater, container, false)) {

            // Only the current user can add movies to this list
            if(!UserSharedPreferences.isThisUserIsCurrentUser(userId)){
                macAddOeuvresInclude.macAddOeuvresLayout.visibility = View.GONE
                macAddOeuvresInclude.macAddOeuvresButton.visibility = View.GONE
            }

            // Any hiding must happen before this point, since the compositor receives the binding
            // as already configured.
            return MACWantToSeeMoviesPageCompositor(this)
        }
    }

    /**
     * A new wrapper is built on every call; userId is its only input.
     */
    override fun getParams(): MACWantToSeeMoviesListQueryWrapper = MACWantToSeeMoviesListQueryWrapper(userId)
}
