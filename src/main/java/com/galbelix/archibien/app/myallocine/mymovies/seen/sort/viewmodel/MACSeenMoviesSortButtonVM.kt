/*
 * Backs the sort button. sortName follows the view model's data, turning each ProductionSort into
 * its display string through associatedString. A click produces a ClickSortButtonAction for the
 * handler.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action.ClickSortButtonAction
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACSeenMoviesSortButtonVM: SingleAsyncUpdatableBindingVM<ProductionSort>() {

    /**
     * Transformations.map recomputes the label on each data change, but only while sortName has an
     * active observer.
     */
    val sortName: LiveData<String> = Transformations.map(data) { sortName(it) }

    fun sortClickAction() = ClickSortButtonAction()

    fun sortName(productionSort: ProductionSort): String = getString(productionSort.associatedString)
}
