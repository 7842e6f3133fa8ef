/*
 * Filter bottom sheet over movie sort options whose apply click emits ClickApply carrying a new
 * MutableLiveData with no value set.
 */
package com.galbelix.archibien.app.news.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.actions.ClickApply
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM

import request.type.MovieSorting

class NewsFilterVM : RoundedBottomSheetVM<MovieSorting>() {
    override fun applyClick(): Action = ClickApply(MutableLiveData<Any?>())
}
