/*
 * Specializes the generic want-to-see page for series: createView inflates the shared want-to-see
 * layout, hides the add controls when userId is not the current user's, and hands the binding to a
 * series compositor. getParams builds the list query for that same userId.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.fragment.MACWantToSeeOeuvresPageFragment
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.compositor.MACWantToSeeSeriesPageCompositor
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.databinding.PageMacWantToSeeOeuvresBinding

class MACWantToSeeSeriesPageFragment : MACWantToSeeOeuvresPageFragment<MACWantToSeeSeriesListQueryWrapper, Series>() {

    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup?): MACWantToSeeSeriesPageCompositor {
        // Not attached to container here, since attachToParent is false.
        val binding = PageMacWantToSeeOeuvresBinding.inflate(inflater, container, false)

        // hide add button/layout if we display another user's want to see list
        if (!UserSharedPreferences.isThisUserIsCurrentUser(userId)) {
            // Both the surrounding layout and the button itself are hidden.
            binding.macAddOeuvresInclude.macAddOeuvresLayout.visibility = View.GONE
            binding.macAddOeuvresInclude.macAddOeuvresButton.visibility = View.GONE
        }
        return MACWantToSeeSeriesPageCompositor(binding)
    }

    override fun getParams(): MACWantToSeeSeriesListQueryWrapper {
        // A null userId is passed on as an empty string.
        return MACWantToSeeSeriesListQueryWrapper(this.userId ?: "")
    }
}
