/*
 * Holds the state behind a Compose map screen and reacts to its actions. A marker click stores the
 * chosen POI and fills carDuration and walkDuration with rough travel times from LocationManager's
 * cached location. ClickWalk or ClickCar then shows the alert dialog and records the travel mode.
 * ClickOpenGoogleMap closes the dialog and sends a navigation intent for the stored POI in that
 * mode, so it does nothing until a marker has been clicked. ClickRefreshMap is routed to
 * refreshMapClick, which subclasses may override.
 */
package com.galbelix.archibien.common.viewmodel

import android.content.Context
import android.location.Location
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.location.GoogleMapsHelper
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.map.ClickCar
import com.galbelix.archibien.common.map.ClickOpenGoogleMap
import com.galbelix.archibien.common.map.ClickRefreshMap
import com.galbelix.archibien.common.map.ClickWalk
import com.galbelix.archibien.common.model.Coordinates
import com.galbelix.archibien.common.model.toLatLng
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapUiSettings
import org.threeten.bp.Duration

abstract class MapVM : BaseComposeVM() {
    var userLocation: LatLng? = null
    var poiList = MutableLiveData(POIList())

    open val mapZoomPreferences: Float = 12F
    open val hasRefresh: Boolean = false
    private var selectedPOI: POI? = null
    var carDuration = mutableStateOf("")
    var walkDuration = mutableStateOf("")
    /**
     * Walking until a ClickCar action changes it.
     */
    private var modeSelected = GoogleMapsHelper.Mode.WALKING
    var alertDialogVisibility = mutableStateOf(false)
    var isRefreshing = mutableStateOf(false)

    open val mapUiSettings = MapUiSettings()

    /**
     * Returns false so the click is not reported as consumed.
     */
    fun onMarkerClick(poi: POI, marker: Marker): Boolean {
        selectedPOI = poi
        carDuration.value = calculateRoute(marker.position).first
        walkDuration.value = calculateRoute(marker.position).second

        return false
    }

    /**
     * Estimates times from straight-line distance at fixed speeds, 35 km/h by car and 5 km/h on
     * foot: 7 km gives 7 / 35 * 60 = 12 minutes driving and 7 / 5 * 60 = 84 minutes walking.
     */
    private fun calculateRoute(poiLocation: LatLng): Pair<String, String> {

        // With no cached location both durations stay null, and the plain labels are shown
        // instead.
        val position = LocationManager.cachedLocation.value?.location
        val driving: Duration?
        val walking: Duration?

        if (position != null) {
            val poiPosition = Location("").apply {
                latitude = poiLocation.latitude
                longitude = poiLocation.longitude
            }

            // distanceTo gives metres, so dividing by 1000 yields kilometres.
            val distance = position.distanceTo(poiPosition) / 1000

            val carTimeUnitPerMinute = 35
            val walkTimeUnitPerMinute = 5

            val minutesPerUnitPerKm = 60F

            val drivingMinutes = distance / carTimeUnitPerMinute * minutesPerUnitPerKm
            val walkingMinutes = distance / walkTimeUnitPerMinute * minutesPerUnitPerKm

            // toLong truncates, so a trip under one minute becomes a zero Duration, for example
            // 0.5 km by car, which is about 0.86 minutes.
            driving = Duration.ofMinutes(drivingMinutes.toLong())
            walking = Duration.ofMinutes(walkingMinutes.toLong())
        } else {
            driving = null
            walking = null
        }

        // A null or zero duration falls back to the by_car label, and anything else is formatted
        // by ReadableFormat.hourMinuteSecond.
        val car =
            driving?.let {
                if (it.isZero) {
                    applicationContext.getString(R.string.by_car)
                } else {
                    ReadableFormat.hourMinuteSecond(it)
                }
            } ?: applicationContext.getString(R.string.by_car)

        val walk =
            walking?.let {
                if (it.isZero) {
                    applicationContext.getString(R.string.afoot)
                } else {
                    ReadableFormat.hourMinuteSecond(it)
                }
            } ?: applicationContext.getString(R.string.afoot)


        return car to walk
    }

    private fun openGoogleMaps(context: Context, coordinates: Coordinates, mode: GoogleMapsHelper.Mode) {
        return GoogleMapsHelper.sendNavigationIntent(context, coordinates.toLatLng(), mode)
    }

    /**
     * Each known action maps to a lambda that runs later, and other actions go to the base
     * handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickWalk -> {
                {
                    alertDialogVisibility.value = true
                    modeSelected = GoogleMapsHelper.Mode.WALKING
                }
            }

            is ClickCar -> {
                {
                    alertDialogVisibility.value = true
                    modeSelected = GoogleMapsHelper.Mode.DRIVING
                }
            }

            is ClickOpenGoogleMap -> {
                {
                    // Without a selected POI or its coordinates, the dialog stays open and nothing
                    // is launched.
                    selectedPOI?.coordinates?.let { coordinates ->
                        alertDialogVisibility.value = false
                        openGoogleMaps(action.context, coordinates, modeSelected)
                    }
                }
            }

            is DismissAlertDialog -> {
                {
                    alertDialogVisibility.value = false
                }
            }
            is ClickRefreshMap -> {
                { refreshMapClick(action.cameraPosition) }
            }
            else -> super.getHandler(action)
        }
    }

    open fun refreshMapClick(cameraPosition: CameraPositionState) {
        // Does nothing by default.
    }
}
