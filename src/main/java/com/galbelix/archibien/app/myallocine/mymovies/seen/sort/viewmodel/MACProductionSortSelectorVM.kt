/*
 * Supplies the three sort actions emitted by the sort sheet's buttons. Each call creates a new
 * ClickSortAction carrying one ProductionSort, which the bottom sheet's handler forwards to its
 * owner.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel

import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action.ClickSortAction
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACProductionSortSelectorVM: SingleAsyncUpdatableBindingVM<ProductionSort>() {

    fun sortClickDecreasingRates() = ClickSortAction(ProductionSort.DECREASING_RATES)
    fun sortClickIncreasingRates() = ClickSortAction(ProductionSort.INCREASING_RATES)
    fun sortClickLatestModifications() = ClickSortAction(ProductionSort.LATEST_MODIFICATIONS)
}
