/*
 * Builds the seen-series tab. createView inflates the page, hides the add controls on another
 * user's page and hands the binding to the page compositor. getParams turns the fragment's user,
 * sort and selected filter into the query wrapper for the series list. The filter dialog and the
 * analytics sort label are also supplied to the shared base fragment.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.fragment.MACSeenOeuvresPageFragment
import com.galbelix.archibien.app.myallocine.myseries.seen.compositor.MACSeenSeriesPageCompositor
import com.galbelix.archibien.app.myallocine.myseries.seen.filter.MACSeenSeriesFilterDialogFragment
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.databinding.PageMacSeenMoviesBinding

import request.type.RelatedSeriesStatus
import request.type.SeriesReviewRating
import com.galbelix.archibien.app.myallocine.mymovies.seen.fragment.isRating
import com.galbelix.archibien.app.myallocine.mymovies.seen.fragment.isUserSocialAction

class MACSeenSeriesPageFragment :
        MACSeenOeuvresPageFragment<MACSeenSeriesListQueryWrapper, Series>() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): MACSeenSeriesPageCompositor {
        val binding = PageMacSeenMoviesBinding.inflate(inflater, container, false)
        // hide add button if current user doesn't display his own page
        if (!UserSharedPreferences.isThisUserIsCurrentUser(userId)) {
            binding.macAddOeuvresInclude.macAddOeuvresLayout.visibility = View.GONE
            binding.macAddOeuvresInclude.macAddOeuvresButton.visibility = View.GONE
        }
        return MACSeenSeriesPageCompositor(binding, this)
    }

    /**
     * The getter builds a new dialog on every access.
     */
    override val filterDialogFragment: MACSeenSeriesFilterDialogFragment
        get() {
            return MACSeenSeriesFilterDialogFragment.newInstance()
        }

    /**
     * A rating filter yields a rating and no social actions. A social-action filter yields a
     * one-element status list and no rating. Any other filter leaves both null. The casts assume
     * the filter's graph object matches its kind, and a mismatch throws ClassCastException.
     */
    override fun getParams(): MACSeenSeriesListQueryWrapper {
            val userId = userId
            val productionSort = productionSort
            val rating: SeriesReviewRating? = if (productionFilter.isRating) productionFilter.serieRatingGraphObject as SeriesReviewRating else null
            val userSocialActions: List<RelatedSeriesStatus>? = if (productionFilter.isUserSocialAction) listOf(productionFilter.serieRatingGraphObject as RelatedSeriesStatus) else null
            return MACSeenSeriesListQueryWrapper(userId, productionSort, rating, userSocialActions)
        }

    override val sortTagLabel: String?
        get() = "My_TVSeries_Order"
}
