package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.common.viewmodel.MapVM
import com.google.android.gms.maps.model.Marker

/**
 * Opens the route info before delegating; the view model's result decides whether the click is
 * consumed.
 */
class MapMarkerClick(private val vm: MapVM, private val poi: POI, private val isRouteInfoVisible: MutableState<Boolean>): (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean {
        isRouteInfoVisible.value = true
        // Returning true consumes the click, so the map's default marker behaviour is skipped.
        return vm.onMarkerClick(poi, it)
    }
}
