/*
 * Four outcome codes; NO_ERROR is the default in LocationOrError.
 */
package com.galbelix.archibien.common.location

enum class LocationError {
    PERMISSION_DENIED,
    GPS_INACTIVE,
    NO_LOCATION_AVAILABLE,
    NO_ERROR
}
