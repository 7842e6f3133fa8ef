/*
 * Adapts a Restaurant to the map marker window: it never reports a distance or a booking and is
 * never a theater, and its address is the location's commonAddress, or null when location is null.
 */
package com.galbelix.archibien.common.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.theater.model.Restaurant

@StabilityInferred(parameters = 1)
class RestaurantWindowMapMarkerVM : WindowMapMarkerBaseVM<Restaurant>() {

    @SuppressLint("CheckResult")
    override fun computeDistance(data: Restaurant): String? = null

    override fun hasBooking(data: Restaurant): Boolean = false


    override fun address(data: Restaurant): String? {
        return data.location?.commonAddress()
    }

    override fun name(data: Restaurant): String? = data.name

    override fun isTheater() = false
}
