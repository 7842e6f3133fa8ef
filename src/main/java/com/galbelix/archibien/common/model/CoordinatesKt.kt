@file:JvmName("CoordinatesKt")

package com.galbelix.archibien.common.model

import com.google.android.gms.maps.model.LatLng

fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Same as toLatLng. LatLng itself clamps latitude and wraps longitude.
 */
fun Coordinates.toWrappedLatLng(): LatLng = LatLng(latitude, longitude)
