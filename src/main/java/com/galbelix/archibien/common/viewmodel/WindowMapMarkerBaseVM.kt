/*
 * Maps the inherited data stream into a marker's name, address, booking flag and distance text,
 * using a subclass hook for each on every new value.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM

abstract class WindowMapMarkerBaseVM<D: Any> : BaseAsyncUpdatableVM<D>() {
    val name: LiveData<String?> = data.map { name(it) }
    val address: LiveData<String?> = data.map { address(it) }
    val hasBooking: LiveData<Boolean?> = data.map { hasBooking(it) }
    val distanceText: LiveData<String?> = data.map(::computeDistance)
    /**
     * Takes no data argument, so it is not tied to data emissions like the fields above.
     */
    abstract fun isTheater(): Boolean

    abstract fun name(data: D): String?
    abstract fun address(data: D): String?
    abstract fun hasBooking(data: D): Boolean?
    abstract fun computeDistance(data: D): String?
}
