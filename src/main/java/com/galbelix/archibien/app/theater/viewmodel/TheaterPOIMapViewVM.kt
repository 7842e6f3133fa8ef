/*
 * Full-screen theater map view model that turns off search and fixes the zoom level at 14.
 */
package com.galbelix.archibien.app.theater.viewmodel

import com.galbelix.archibien.common.map.FullscreenPOIMapViewVM

/**
 * Theater mapview view model
 */
class TheaterPOIMapViewVM : FullscreenPOIMapViewVM() {

    override val hasSearch: Boolean = false

    override fun zoomLevel(): Float {
        return 14f
    }
}
