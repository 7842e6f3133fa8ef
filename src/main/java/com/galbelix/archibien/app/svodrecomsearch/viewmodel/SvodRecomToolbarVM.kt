/*
 * Holds the toolbar's title and its root and filter visibility flags, and turns close and filter
 * clicks into one-shot events. `closeView` and `openFilter` create actions that `getHandler` maps
 * to lambdas firing the matching `SingleLiveEvent`.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import com.gardenor.util.lifecycle.call
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.svodrecomresults.action.ClickFilterButton
import com.galbelix.archibien.app.svodrecomsearch.action.ClickCloseButton
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SvodRecomToolbarVM : SingleAsyncUpdatableBindingVM<View>() {

    var title: MutableLiveData<String> = MutableLiveData()
    var showRoot: MutableLiveData<Boolean> = MutableLiveData(false)
    var showFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    val closeClickEvent = SingleLiveEvent<Unit>()
    val openFilterEvent = SingleLiveEvent<Unit>()

    fun closeView(): Action = ClickCloseButton()

    fun openFilter(): Action = ClickFilterButton()

    /**
     * Returns a lambda instead of acting directly, so an event fires only when the caller invokes
     * it; unmatched actions go to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickCloseButton -> {
                { closeClickEvent.call() }
            }
            is ClickFilterButton -> {
                { openFilterEvent.call() }
            }
            else -> super.getHandler(action)
        }
    }

}
