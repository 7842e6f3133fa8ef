/*
 * Drives a fullscreen map of points of interest by turning click actions into handlers, tracking
 * the selected POI and exposing LiveData for the search bar, the direction buttons and the car and
 * walk time labels. ClickPOI sets the selection, shows the direction buttons, hides search and
 * estimates travel times from the cached device location. Those durations reach the view through
 * carText and walkText, which format them or fall back to a label. The car and walk buttons then
 * open a confirmation dialog before handing off to Google Maps navigation. Subclasses supply
 * hasSearch and may override the duration formatting.
 */
package com.galbelix.archibien.common.map

import android.app.AlertDialog
import android.content.Context
import android.location.Location
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.location.GoogleMapsHelper
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.model.Coordinates
import com.galbelix.archibien.common.model.toLatLng
import org.threeten.bp.Duration

@StabilityInferred(parameters = 0)
abstract class FullscreenPOIMapViewVM : POIMapViewVM() {
    /**
     * Set by the ClickPOI handler; zero means no estimate, which carText renders as a plain label.
     */
    val carDuration = MutableLiveData<Duration>()
    val walkDuration = MutableLiveData<Duration>()

    val carText: LiveData<String> = carDuration.map {
        carDuration(it)
    }
    val walkText: LiveData<String> = walkDuration.map {
        walkDuration(it)
    }
    /**
     * Starts from the subclass's hasSearch; selecting a POI or rebinding data hides it.
     */
    val showSearch = MutableLiveData<Boolean>().apply { value = hasSearch }

    val showDirectionButtons = MutableLiveData<Boolean>()

    /**
     * Each case returns a lambda to run later rather than acting at once; unlisted actions,
     * including ClickSearch, go to the parent's handler.
     */
    override fun getHandler(action: Action): Function0<Unit>? {
        return when (action) {
            is ClickWalk -> {
                {
                    // Nothing happens when no POI is selected or it has no coordinates.
                    selectedPOI.value?.coordinates?.let {
                        openGoogleMaps(action.context, it, GoogleMapsHelper.Mode.WALKING)
                    }
                }
            }
            is ClickCar -> {
                {
                    selectedPOI.value?.coordinates?.let {
                        openGoogleMaps(action.context, it, GoogleMapsHelper.Mode.DRIVING)
                    }
                }
            }
            is ClickPOI -> {
                {
                    selectedPOI.value = action.poi.value
                    showDirectionButtons.value = true
                    showSearch.value = false
                    // Durations are recomputed only when the POI has coordinates and a cached
                    // location exists; otherwise they fall back to zero and show the labels.
                    carDuration.value = Duration.ZERO
                    walkDuration.value = Duration.ZERO
                    selectedPOI.value?.coordinates?.let { coordinates ->
                        LocationManager.cachedLocation.value?.location?.let { current ->
                            val dest = Location("").apply {
                                latitude = coordinates.latitude
                                longitude = coordinates.longitude
                            }
                            // distanceTo gives meters as a Float, so the divisions below stay
                            // fractional until toLong truncates; e.g. 7,000 m gives 12 min by car
                            // and 84 min on foot, while under about 583 m by car (83 m on foot)
                            // the result is zero and the label shows instead.
                            val meters = current.distanceTo(dest)
                            // Rough travel time estimate: 35 km/h by car, 5 km/h on foot
                            carDuration.value = Duration.ofMinutes((meters / 1000 / 35 * 60).toLong())
                            walkDuration.value = Duration.ofMinutes((meters / 1000 / 5 * 60).toLong())
                        }
                    }
                }
            }
            is ClickPOIInfo -> {
                {
                    // Only Theater selections open a detail screen; other POI types are ignored.
                    when (val poi = selectedPOI.value) {
                        is Theater -> {
                            TheaterActivity.startActivity(action.context, poi.id)
                        }
                    }
                }
            }
            is ClickMap -> {
                {
                    // Dismiss direction buttons on tap anywhere on the map
                    showDirectionButtons.value = false
                }
            }
            is MoveCameraStart -> {
                {
                    action.reason
                }
            }

            else -> super.getHandler(action)
        }
    }

    abstract val hasSearch: Boolean

    fun clickCar() = ClickCar()

    fun clickSearch() = ClickSearch()

    fun clickWalk() = ClickWalk()

    fun openGoogleMaps(
        context: Context,
        coordinates: Coordinates,
        mode: GoogleMapsHelper.Mode
    ) {
        // The navigation intent is sent only if the user confirms leaving the app; cancel just
        // closes the dialog.
        AlertDialog.Builder(context)
            .setMessage(R.string.you_are_about_to_leave_galbelix_app)
            .setPositiveButton(R.string.general_continue_button) { dialog, _ ->
                dialog.dismiss()
                GoogleMapsHelper.sendNavigationIntent(
                    context,
                    coordinates.toLatLng(),
                    mode
                )
            }
            .setNegativeButton(R.string.general_cancel_button) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun updateBinding(data: POIList) {
        super.updateBinding(data)
        // The buttons appear exactly when the new list carries a selected item.
        showDirectionButtons.value = data.selected != null
        showSearch.value = false
    }

    open fun carDuration(data: Duration): String {
        // A zero duration shows the mode label instead of a formatted time.
        return if (data.isZero) {
            getString(R.string.by_car)
        } else {
            ReadableFormat.hourMinuteSecond(data)
        }
    }

    open fun walkDuration(data: Duration): String {
        return if (data.isZero) {
            getString(R.string.afoot)
        } else {
            ReadableFormat.hourMinuteSecond(data)
        }
    }
}
