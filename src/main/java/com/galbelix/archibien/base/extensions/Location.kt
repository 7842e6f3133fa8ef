/*
 * Converts between Android Location and Maps LatLng in either direction, carrying only latitude
 * and longitude.
 */
package com.galbelix.archibien.base.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Convert [Location] to [LatLng]
 * @return LatLng
 */
fun Location.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

fun LatLng.toLocation(): Location {
    // Other fields of the new Location keep their defaults.
    val location = Location("?")
    location.latitude = this.latitude
    location.longitude = this.longitude
    return location
}

fun Location.toWrappedLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}
