/*
 * Seen-movies page of the shared seen-oeuvres list. It supplies the sort tag label and the filter
 * dialog, and builds the page binding and compositor. getParams turns the inherited productionSort
 * and productionFilter into the query wrapper for the list request.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.fragment.MACSeenOeuvresPageFragment
import com.galbelix.archibien.app.myallocine.mymovies.seen.filter.activity.MACSeenMoviesFilterDialogFragment
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.viewcompositor.MACSeenMoviesPageCompositor
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.databinding.PageMacSeenMoviesBinding

import request.type.ReviewRating
import request.type.UserSocialActionType

class MACSeenMoviesPageFragment : MACSeenOeuvresPageFragment<MACSeenMoviesListQueryWrapper, Movie>() {

    override val sortTagLabel: String? get() = "My_Movies_Order"

    override val filterDialogFragment get() = MACSeenMoviesFilterDialogFragment.newInstance()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): MACSeenMoviesPageCompositor {
        val binding = PageMacSeenMoviesBinding.inflate(inflater, container, false)
        // The add-oeuvres layout and button are hidden only when the page shows another user's
        // list. Otherwise they keep the visibility set in the layout.
        if (!UserSharedPreferences.isThisUserIsCurrentUser(userId)) {
            binding.macAddOeuvresInclude.macAddOeuvresLayout.visibility = View.GONE
            binding.macAddOeuvresInclude.macAddOeuvresButton.visibility = View.GONE
        }
        return MACSeenMoviesPageCompositor(binding, this)
    }

    override fun getParams(): MACSeenMoviesListQueryWrapper {
        val sort = productionSort
        // The cast to ReviewRating happens only when isRating is true. A filter that is neither a
        // rating nor a social action leaves both values null, so the request filters only by user
        // and sort.
        val reviewRating = if (productionFilter.isRating) productionFilter.movieRatingGraphObject as ReviewRating else null
        // A social-action filter is wrapped in a one-element list.
        val listUserSocialAction = if (productionFilter.isUserSocialAction) listOf(productionFilter.movieRatingGraphObject as UserSocialActionType) else null
        // The third argument is always null here.
        return MACSeenMoviesListQueryWrapper(userId, sort, null, reviewRating, listUserSocialAction)
    }
}
