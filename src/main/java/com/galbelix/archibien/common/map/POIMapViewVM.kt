/*
 * Base view model that exposes a loaded POIList to the map as LiveData: the list, the selected
 * POI, a camera position and a zoom level. updateBinding refreshes the list and the selection on
 * every update. It sets position and zoomLevel only while they are still null, so later updates
 * leave the camera where it is.
 */
package com.galbelix.archibien.common.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.model.toWrappedLatLng
import com.google.android.gms.maps.model.LatLng

abstract class POIMapViewVM : SingleAsyncUpdatableBindingVM<POIList>() {
    val poiList = MutableLiveData<List<POI>>()
    val selectedPOI = MutableLiveData<POI>()
    val position = MutableLiveData<LatLng>()
    val zoomLevel = MutableLiveData<Float>()

    /**
     * Returning null leaves zoomLevel unset, and the next update tries again.
     */
    abstract fun zoomLevel(): Float?

    open fun numberOfTheaters() = 10

    /**
     * Emits numberOfTheaters() on each data change and ignores the value itself, so with the
     * default it is 10 every time.
     */
    val theatersNumber: LiveData<Int> = data.map {
        numberOfTheaters()
    }

    override fun updateBinding(data: POIList) {
        super.updateBinding(data)
        poiList.value = data
        selectedPOI.value = data.selected

        // Center on the selected POI, otherwise on the cached location or, if it failed, on the first POI
        if (position.value == null) {
            // Example: with no selection, a cached entry whose location is null, and a first POI
            // at 48.8, 2.3, the position becomes LatLng(48.8, 2.3). If cachedLocation holds no
            // value at all, position stays null until a later update.
            position.value =  if (data.selected?.coordinates != null) {
                data.selected?.coordinates?.toWrappedLatLng()
            } else {
                LocationManager.cachedLocation.value?.let { cached ->
                    val location = cached.location
                    if (location != null) {
                        LatLng(location.latitude, location.longitude)
                    } else {
                        data.getOrNull(0)?.coordinates?.let {
                            LatLng(it.latitude, it.longitude)
                        }
                    }
                }
            }
        }

        if (zoomLevel.value == null) {
            zoomLevel()?.toFloat()?.let { zoomLevel.value = it }
        }
    }
}
