/*
 * Adapts movies into vertical cells that each carry a poster, a title and a seen button. It builds
 * on the base movie adapter and adds a seen-button view model to each cell on binding. The owner's
 * user id decides whether the cells show star ratings.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.adapter.MovieAdapter
import com.galbelix.archibien.app.myallocine.common.movies.viewmodel.MACMovieCellVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.SeenButtonVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate
import com.galbelix.archibien.databinding.CellPosterTitleSeenButtonBinding

class MACWantToSeeMoviesVerticalAdapter(actionHandler: ActionHandler? = null, val userId: String) : MovieAdapter(actionHandler) {

    /**
     * The base bind runs first, then a new SeenButtonVM is made for every bind, so a recycled cell
     * never keeps the previous movie's button state.
     */
    override fun bind(view: ViewDataBinding, item: Movie, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        super.bind(view, item, position, isSelectable, isSelected)

        val vm = SeenButtonVM()
        // This is set before start, so the flag is already true when start receives the movie.
        vm.bypassNetworkCallToSetButtonState.set(true)
        vm.start(SingleJustConfig(item))
        (view as CellPosterTitleSeenButtonBinding).socialActionButton.vm = vm
    }

    /**
     * The cast in bind depends on every cell view being inflated here as
     * CellPosterTitleSeenButtonBinding.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding = CellPosterTitleSeenButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * Ratings are hidden on the current user's own list and forced visible on another user's list.
     */
    override fun getCellVM() = MACMovieCellVM(if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) StarRatingVMDelegate.Visibility.FORCE_HIDE else StarRatingVMDelegate.Visibility.FORCE_SHOW, userId)
}
