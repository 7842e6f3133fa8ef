/*
 * Sets the small showtime map to zoom 12 and a theater count of 3.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.common.map.POIMapViewVM

class ShowtimePOILiteMapViewVM : POIMapViewVM() {

    override fun zoomLevel() = 12f
    override fun numberOfTheaters() = 3
}
