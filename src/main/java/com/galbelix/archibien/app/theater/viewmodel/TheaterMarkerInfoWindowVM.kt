/*
 * Fills a map info window for a Theater. It keeps the user's last known coordinates from
 * LocationManager's cached location stream, and infoSecondLine combines the distance to the
 * theater with an online-ticketing label when the theater is bookable. updateBinding sets the
 * heart colors from the favorite flag after the parent binding.
 */
package com.galbelix.archibien.app.theater.viewmodel

import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.map.POIMarkerInfoWindowVM
import com.galbelix.archibien.common.model.Coordinates

open class TheaterMarkerInfoWindowVM : POIMarkerInfoWindowVM<Theater>() {

    /**
     * Stays null until the cached location stream delivers a location, and while it is null the
     * distance text is empty.
     */
    var userCoordinates: Coordinates? = null

    /**
     * Errors from the location stream are dropped, so userCoordinates keeps its last value.
     */
    init {
        LocationManager.cachedLocation
                .subscribe({
                    it.location?.run {
                        userCoordinates = Coordinates(latitude, longitude)
                    }
                }, {
                    // location errors are ignored
                })
    }

    override fun title(data: Theater): String? = data.name

    /**
     * Below 1 km the raw value gets an "m" suffix, e.g. 850 gives "850m". Otherwise the value is
     * divided by 1000 and formatted, e.g. 2345 becomes 2.345 before twoNumberAfterComa formats it
     * and "km" is appended.
     */
    private fun distance(data: Theater): String {
        // Copied to a local so the null check and the later use see the same value, even though
        // the subscription can reassign the field.
        val userCoordinates = userCoordinates
        val theaterCoordinates = data.coordinates
        if (userCoordinates == null || theaterCoordinates == null) {
            return ""
        }
        val distance = userCoordinates.getDistanceTo(theaterCoordinates)
        val kilometreDistance = (distance / 1000.0)
        return if (kilometreDistance < 1) {
            "${distance}m"
        } else {
            "${ReadableFormat.twoNumberAfterComa.format(kilometreDistance)}km"
        }
    }


    /**
     * When the theater is not bookable, only the distance remains, which may be an empty string.
     */
    override fun infoSecondLine(data: Theater): String? =
            "${distance(data)}${if (data.isBookable) "${context.getString(R.string.bullet_separator)} ${context.getString(R.string.theater_hasOnlineTicketing_description)}" else ""}"

    override fun updateBinding(data: Theater) {
        super.updateBinding(data)
        // A null favorite flag is treated as not a favorite, so it gets the disabled colors.
        backgroundHeartColor = (if (data.favorite == true)
            ContextCompat.getColor(context, R.color.light_blue)
        else
            ContextCompat.getColor(context, R.color.disabled_color))

        heartColor = (if (data.favorite == true)
            ContextCompat.getColor(context, R.color.blue)
        else
            ContextCompat.getColor(context, R.color.bam_icon_disabled_color))
    }
}
