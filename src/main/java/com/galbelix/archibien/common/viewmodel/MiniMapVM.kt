/*
 * A MapVM whose map settings hide the location button and zoom controls and turn off scroll, tilt
 * and zoom gestures.
 */
package com.galbelix.archibien.common.viewmodel

import com.google.maps.android.compose.MapUiSettings

class MiniMapVM : MapVM() {
    override val mapUiSettings = MapUiSettings(
        myLocationButtonEnabled = false,
        scrollGesturesEnabled = false,
        scrollGesturesEnabledDuringRotateOrZoom = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false,
    )
}
