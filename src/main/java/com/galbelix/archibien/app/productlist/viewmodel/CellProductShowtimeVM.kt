/*
 * Binds one TheaterShowtime to a list cell: updateBinding runs the base update, then copies the
 * theater name into title and the joined address into location, while a cell click yields a
 * ClickTheater action.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.app.theater.action.ClickTheater
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class CellProductShowtimeVM: SingleAsyncUpdatableBindingVM<TheaterShowtime>() {

    /**
     * Each read builds a new LiveData holding the current theater, so ClickTheater gets a snapshot
     * that later data changes do not reach.
     */
    private val theater: MutableLiveData<Theater>
        get() = MutableLiveData(data.value?.theater)

    val title = MutableLiveData<String?>()

    val location = MutableLiveData<String?>()

    fun location(): String? {
        // Address, zip and city are joined by single spaces in that order; missing ones are left out.
        return "".join(" ", data.value?.location?.address, data.value?.location?.zip, data.value?.location?.city)
    }

    fun title(): String? {
        return data.value?.theater?.name
    }

    override fun updateCellClickAction(): Action? {
        return ClickTheater(theater)
    }

    override fun updateBinding(data: TheaterShowtime) {
        super.updateBinding(data)
        title.value = title()
        location.value = location()
    }
}
