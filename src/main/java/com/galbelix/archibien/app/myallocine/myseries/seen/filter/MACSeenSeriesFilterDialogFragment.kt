/*
 * Supplies the filter dialog for the seen-series page. The shared base dialog asks findViewForId
 * for the view that matches a filter id, and it inflates the series filter layout that
 * getLayoutRes returns. Each filter id handled here therefore needs a matching view in that
 * layout's binding.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.filter

import android.view.View

import androidx.annotation.LayoutRes

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.filter.MACSeenOeuvresFilterDialogFragment
import com.galbelix.archibien.databinding.ViewMacSeenSeriesFilterBinding

class MACSeenSeriesFilterDialogFragment : MACSeenOeuvresFilterDialogFragment<ViewMacSeenSeriesFilterBinding>() {
    /**
     * Ids outside the nine listed, including a null id, give null.
     */
    override fun findViewForId(id: Int?): View? = when (id) {
        R.id.all_filter -> binding.allFilter
        R.id.seen_filter -> binding.seenFilter
        R.id.followed_filter -> binding.followedFilter
        R.id.rating_5_filter -> binding.rating5Filter
        R.id.rating_4_filter -> binding.rating4Filter
        R.id.rating_3_filter -> binding.rating3Filter
        R.id.rating_2_filter -> binding.rating2Filter
        R.id.rating_1_filter -> binding.rating1Filter
        R.id.rating_0_filter -> binding.rating0Filter
        else -> null
    }

    @LayoutRes
    override fun getLayoutRes() = R.layout.view_mac_seen_series_filter

    companion object {
        fun newInstance(): MACSeenSeriesFilterDialogFragment {
            return MACSeenSeriesFilterDialogFragment()
        }
    }
}
