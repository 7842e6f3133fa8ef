/*
 * Adds an indicator text to the single-movie binding view model and recomputes it each time a
 * movie is bound.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class ProductTabListVM : SingleAsyncUpdatableBindingVM<Movie>() {

    //indicators
    var indicator: MutableLiveData<String> = MutableLiveData()

    override fun updateBinding(data: Movie) {
        // The base binding runs first and the indicator follows from the same movie, so both
        // reflect one update.
        super.updateBinding(data)
        indicator.value = getIndicatorValue(data)
    }

    open fun getIndicatorValue(data: Movie): String? {
        return "TEST TAB PRODUCTS"
    }
}
