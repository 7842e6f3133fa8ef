/*
 * Sets up a rounded bottom sheet over MovieSorting values. It supplies the sheet's apply action,
 * and reads the button text and title from string resources through the inherited context.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.actions.ClickApply
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM

import request.type.MovieSorting

class MovieStillPlayingListSortVM: RoundedBottomSheetVM<MovieSorting>() {
    override fun applyClick(): Action? {
        // Each call wraps a new MutableLiveData.
        return ClickApply(MutableLiveData<MovieSorting>())
    }

    override fun buttonText(): String {
        return context.getString(R.string.filters_order_button)
    }

    override fun title(): String {
        return context.getString(R.string.mac_profile_tvshows_sort_button)
    }

}
