/*
 * A dialog that lets the user choose a seen-movies rating filter. It supplies its own layout and
 * maps filter ids to bound views for the shared MACSeenOeuvresFilterDialogFragment base.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.filter.activity

import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.filter.MACSeenOeuvresFilterDialogFragment
import com.galbelix.archibien.databinding.ViewMacSeenMoviesFilterBinding

class MACSeenMoviesFilterDialogFragment : MACSeenOeuvresFilterDialogFragment<ViewMacSeenMoviesFilterBinding>() {

    override fun getLayoutRes(): Int = R.layout.view_mac_seen_movies_filter

    /**
     * Maps each of the eight filter ids (all, unrated, and ratings 5 down to 0) to its view in the
     * binding. A null id or any other id yields null.
     */
    override fun findViewForId(id: Int?): View? = when (id) {
        R.id.all_filter -> binding.allFilter
        R.id.unrated_filter -> binding.unratedFilter
        R.id.rating_5_filter -> binding.rating5Filter
        R.id.rating_4_filter -> binding.rating4Filter
        R.id.rating_3_filter -> binding.rating3Filter
        R.id.rating_2_filter -> binding.rating2Filter
        R.id.rating_1_filter -> binding.rating1Filter
        R.id.rating_0_filter -> binding.rating0Filter
        else -> null
    }

    companion object {

        fun newInstance(): MACSeenMoviesFilterDialogFragment = MACSeenMoviesFilterDialogFragment()
    }
}
