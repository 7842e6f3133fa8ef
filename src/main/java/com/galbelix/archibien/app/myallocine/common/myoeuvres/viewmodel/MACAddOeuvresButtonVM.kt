/*
 * Backs an add button: the label is read from a string resource when the object is built, and
 * visibility is derived from the list that the base class exposes as data.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACAddOeuvresButtonVM : SingleAsyncUpdatableBindingVM<EntityActionsList<*>>() {

    /**
     * Each call creates a new ClickButton action object.
     */
    fun clickButton() = ClickButton()
    var wording: String = getString(R.string.mac_my_movies_add_button)

    /**
     * True only when the current list has at least one item; the value is recomputed each time
     * data emits.
     */
    val visibility: LiveData<Boolean> = data.map { oeuvresList -> oeuvresList.dataList.isNotEmpty() }
}
