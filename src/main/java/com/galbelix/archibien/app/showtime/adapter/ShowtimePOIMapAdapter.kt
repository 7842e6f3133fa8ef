/*
 * Picks map marker icons and info-window view models for points of interest, handling
 * TheaterShowtime entries itself and sending every other POI to the inherited TheaterPOIMapAdapter
 * behavior. For a showtime, the icon comes from its theater's marker resource for the given
 * selection state.
 */
package com.galbelix.archibien.app.showtime.adapter

import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeTheaterMarkerInfoWindowVM
import com.galbelix.archibien.app.theater.adapter.TheaterPOIMapAdapter
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.map.MarkerInfoWindowVM
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class ShowtimePOIMapAdapter : TheaterPOIMapAdapter() {

    override fun getMarkerIcon(poi: POI, selected: Boolean): BitmapDescriptor? {
        return if (poi is TheaterShowtime) {
            val theater = poi.theater
            // A showtime with no theater yields a null icon instead of falling back to the
            // superclass.
            theater?.let {
                val resId = getTheaterMarkerResource(it, selected)
                BitmapDescriptorFactory.fromResource(resId)
            }
        } else {
            super.getMarkerIcon(poi, selected)
        }
    }

    override fun getMarkerInfoWindowVM(poi: POI): MarkerInfoWindowVM<*>? {
        return if (poi is TheaterShowtime) {
            // The view model is started with a config wrapping the showtime before it is returned,
            // so callers get it already started.
            ShowtimeTheaterMarkerInfoWindowVM().apply {
                val config = SingleJustConfig(poi)
                start(config)
            }
        } else {
            super.getMarkerInfoWindowVM(poi)
        }
    }
}
