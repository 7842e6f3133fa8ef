/*
 * Turns a tap on one of the filter views into a ProductionFilter. filterChange first records the
 * tapped view in currentSelectedView so observers can react to it. It then maps the view's id to a
 * filter value and stores it in currentFilter.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter.*
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACProductionFilterSelectorVM : SingleAsyncUpdatableBindingVM<ProductionFilter>() {

    /**
     * This is lateinit, so reading it before filterChange or any other assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentFilter: ProductionFilter
    var currentSelectedView: MutableLiveData<View> = MutableLiveData<View>()

    fun filterChange(v: View) {
        currentSelectedView.value = v
        // An id that matches no branch leaves currentFilter unchanged, while currentSelectedView
        // has still been updated to the tapped view.
        when {
            v.id == R.id.all_filter -> currentFilter = ALL
            v.id == R.id.unrated_filter -> currentFilter = UNRATED
            v.id == R.id.followed_filter -> currentFilter = FOLLOWED
            v.id == R.id.seen_filter -> currentFilter = WATCHED
            v.id == R.id.rating_5_filter -> currentFilter = FIVE_STAR
            v.id == R.id.rating_4_filter -> currentFilter = FOUR_STAR
            v.id == R.id.rating_3_filter -> currentFilter = THREE_STAR
            v.id == R.id.rating_2_filter -> currentFilter = TWO_STAR
            v.id == R.id.rating_1_filter -> currentFilter = ONE_STAR
            v.id == R.id.rating_0_filter -> currentFilter = ZERO_STAR
        }
    }
}
