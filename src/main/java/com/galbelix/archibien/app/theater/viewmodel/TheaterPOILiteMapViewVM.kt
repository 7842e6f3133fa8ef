package com.galbelix.archibien.app.theater.viewmodel

import com.galbelix.archibien.common.map.POIMapViewVM

/**
 * Theater lite mapview view model
 */
class TheaterPOILiteMapViewVM : POIMapViewVM() {
    /**
     * Gives no zoom level, unlike the fullscreen theater map, which fixes 14.
     */
    override fun zoomLevel(): Nothing? = null
}
