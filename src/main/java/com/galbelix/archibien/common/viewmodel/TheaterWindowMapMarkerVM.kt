/*
 * Fills a map marker's info window for a theater: name, booking flag, address, and a readable
 * distance from the user's cached location.
 */
package com.galbelix.archibien.common.viewmodel

import android.annotation.SuppressLint

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.model.Coordinates
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.util.text.ReadableFormat

import io.reactivex.functions.Consumer

class TheaterWindowMapMarkerVM : WindowMapMarkerBaseVM<Theater>() {

    override fun isTheater(): Boolean = true

    override fun name(data: Theater): String? = data.name

    override fun hasBooking(data: Theater): Boolean? = data.flags?.hasBooking

    override fun address(data: Theater): String? = data.location?.commonAddress()

    @SuppressLint("CheckResult")
    override fun computeDistance(data: Theater): String? {
        val theaterCoordinates = data.coordinates
        var text: String? = null

        // The result is whatever text the subscriber has set by the time subscribe returns; it
        // stays null without a location, without theater coordinates, or on error, which the empty
        // consumer ignores.
        LocationManager.getCachedLocation().subscribe(Consumer { locationOrError ->
            locationOrError.location?.let { location ->
                if (theaterCoordinates != null) {
                    val userCoordinates = Coordinates(location.latitude, location.longitude)
                    // Distance is measured from the user's coordinates to the theater's, in
                    // meters, then formatted with the application context.
                    val distanceInMeters = userCoordinates.getDistanceTo(theaterCoordinates)
                    text =
                        ReadableFormat.formatDistance(applicationContext, distanceInMeters)
                }
            }
        }, Consumer { exception ->
        })
        return text
    }
}
