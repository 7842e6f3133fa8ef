/*
 * Marker callback that sets the shared route-info visibility state to false; the marker argument
 * is never read.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.Marker

class MapMarkerHideOnDismiss(private val isRouteInfoVisible: MutableState<Boolean>): (Marker) -> Unit {
    override fun invoke(it: Marker) {
        isRouteInfoVisible.value = false
    }
}
