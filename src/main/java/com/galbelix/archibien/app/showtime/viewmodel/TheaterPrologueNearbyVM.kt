/*
 * Adds a user-to-theater distance label to the theater prologue. A subscription made at
 * construction updates the user coordinates on each cached-location emission. updateBinding sets
 * the theater coordinates. Both paths call computeDistance, which shows the label only when both
 * coordinates are known. The subscription is disposed in onCleared.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueVM
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.model.Coordinates

@SuppressLint("CheckResult")
class TheaterPrologueNearbyVM : TheaterPrologueVM() {

    // Distance
    val distanceText = MutableLiveData<String>()
    val distanceTextVisible = MutableLiveData<Boolean>()
    var theaterCoordinates: Coordinates? = null
    var userCoordinates: Coordinates? = null

    // Favorite
    override val favoriteVisible = MutableLiveData<Boolean>().apply { value = false }

    // Itinerary
    var itinerary: Boolean? = null

    /**
     * An emission without a location keeps the previous user coordinates but still recomputes;
     * before a theater is bound this hides the label.
     */
    private val locationSubscription = LocationManager.cachedLocation.subscribe { locationOrError ->
        locationOrError.location?.let {
            userCoordinates = Coordinates(it.latitude, it.longitude)
        }
        computeDistance()
    }

    override fun onCleared() {
        locationSubscription.dispose()
        super.onCleared()
    }

    private fun computeDistance() {
        // The label is hidden until both ends are known; after that it is formatted through
        // ReadableFormat with the view model's context.
        if (userCoordinates == null || theaterCoordinates == null) {
            distanceTextVisible.value = false
        } else {
            val distance = userCoordinates!!.getDistanceTo(theaterCoordinates!!)
            distanceText.value = ReadableFormat.formatDistance(context, distance)
            distanceTextVisible.value = true
        }
    }

    override fun updateBinding(data: Theater) {
        super.updateBinding(data)
        val coordinates = data.coordinates
        // A theater without coordinates keeps the previous theater coordinates and leaves the
        // label as it was.
        if (coordinates != null) {
            theaterCoordinates = coordinates
            computeDistance()
        }
    }

}
