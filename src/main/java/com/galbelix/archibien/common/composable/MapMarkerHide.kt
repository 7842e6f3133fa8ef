/*
 * Marker callback that hides route info by setting the shared visibility state to false, whatever
 * marker fired.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.Marker

class MapMarkerHide(private val isRouteInfoVisible: MutableState<Boolean>): (Marker) -> Unit {
    override fun invoke(it: Marker) {
        isRouteInfoVisible.value = false
    }
}
