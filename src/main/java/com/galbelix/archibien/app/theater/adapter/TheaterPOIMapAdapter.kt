/*
 * Supplies a POIMapView with a marker icon and an info-window view model for each point of
 * interest, choosing by the POI's runtime type. Theater and Restaurant get results, and any other
 * POI gets null from both overrides. Theater pins are picked by getTheaterMarkerResource.
 */
package com.galbelix.archibien.app.theater.adapter

import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.model.Restaurant
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.viewmodel.RestaurantMarkerInfoWindowVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterMarkerInfoWindowVM
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.map.MarkerInfoWindowVM
import com.galbelix.archibien.common.map.POIMapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

open class TheaterPOIMapAdapter : POIMapView.Adapter {

    override fun getMarkerIcon(poi: POI, selected: Boolean): BitmapDescriptor? = when (poi) {
        is Theater -> BitmapDescriptorFactory.fromResource(getTheaterMarkerResource(poi, selected))
        is Restaurant -> BitmapDescriptorFactory.fromResource(R.drawable.pin_mcdo)
        else -> null
    }

    /**
     * Each call builds a new view model and starts it with a SingleJustConfig wrapping the POI, so
     * the caller receives an already started instance.
     */
    override fun getMarkerInfoWindowVM(poi: POI): MarkerInfoWindowVM<*>? = when (poi) {
        is Theater -> TheaterMarkerInfoWindowVM().apply { start(SingleJustConfig(poi)) }
        is Restaurant -> RestaurantMarkerInfoWindowVM().apply { start(SingleJustConfig(poi)) }
        else -> null
    }

    // The pin only depends on whether the theater is bookable; the selection state is ignored.
    fun getTheaterMarkerResource(
        theater: Theater,
        isSelected: Boolean
    ) = when {
        !theater.isBookable -> R.drawable.ic_pin_map_theater
        else -> R.drawable.ic_pin_map_theater_bookable
    }
}
