/*
 * Backs a delete button for a multi-selection of Long ids. Each Selection pushed into data
 * recomputes the label and the visibility, and a click builds ClickRemoveCollectionProductions
 * around that same data holder.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.action.ClickRemoveCollectionProductions
import com.galbelix.archibien.base.recycler.adapter.multiselection.Selection
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class ButtonDeleteProductionVM : SingleAsyncUpdatableBindingVM<Selection<Long>>() {

    val text : LiveData<String> = Transformations.map(data) {
        // The size is passed twice: once to pick the plural form and once as the format argument,
        // so 3 selected items use the form for 3 and show 3.
        context.resources.getQuantityString(R.plurals.mac_remove_X_elements, it.size(), it.size())
    }
    val isVisible: LiveData<Boolean> = Transformations.map(data) {
        // An empty selection hides the button.
        it.size() > 0
    }

    override fun updateCellClickAction(): ClickRemoveCollectionProductions = ClickRemoveCollectionProductions(data)
}
