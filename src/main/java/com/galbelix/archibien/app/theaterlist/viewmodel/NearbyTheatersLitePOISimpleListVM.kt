/*
 * Builds one combined point list for an area: theaters from the params query plus nearby
 * restaurants, both centred on locationCenter, or on the cached device location when that is null.
 * makeRequest waits for the first cached location and writes the centre and radius into the params
 * wrapper. It then builds a restaurants query on the same centre and zips the two requests, so
 * theaters come first and restaurants are appended after them.
 */
package com.galbelix.archibien.app.theaterlist.viewmodel

import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloBuilderWrapper
import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloQueryWrapper
import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import request.ClosestRestaurantsQuery
import request.type.CoordinateType

class NearbyTheatersLitePOISimpleListVM : ListVM<TheatersListQueryWrapper, POI>() {

	/**
	 * Set by the caller before makeRequest; null means the device location is used.
	 */
	var locationCenter: LatLng? = null
	/**
	 * Sent only to the theaters query through setLocation; the restaurants query gets the centre
	 * alone.
	 */
	var radius: Double = 20000.00

	override fun makeRequest(): Single<out POIList> {
		// Get Device Location
		return LocationManager.cachedLocation.firstOrError().flatMap { locationOrError ->
			(params as TheatersListQueryWrapper).apply {
				// Construct the coordinate Type
				(locationCenter ?: locationOrError.location?.let { LatLng(it.latitude, it.longitude) })?.let {
					// locationCenter wins over the device location; either one sets the
					// wrapper's location.
					val coordinate = CoordinateType.builder()
						.lat(locationCenter?.latitude ?: it.latitude)
						.lon(locationCenter?.longitude ?: it.longitude)
						.build()
					// When no centre is available at all, setLocation is skipped and params keep
					// whatever location they already had.
					setLocation(coordinate, radius)
				}
			}

			ClosestRestaurantsApolloBuilderWrapper(ClosestRestaurantsQuery.builder()).apply {
				(locationCenter ?: locationOrError.location?.let { LatLng(it.latitude, it.longitude) })?.let { location ->
					builder.location(
						CoordinateType.builder()
							.lat(locationCenter?.latitude ?: location.latitude)
							.lon(locationCenter?.longitude ?: location.longitude)
							.build()
					)
				}
			}.let { ClosestRestaurantsApolloQueryWrapper(it) }.let {
				// zipWith emits only when both requests succeed; an error from either one fails
				// the combined result.
				Requester.theatersPOIList(params).zipWith(
					Requester.closestRestaurantsApollo(it)
				) { poiList, restaurants -> POIList(poiList.dataList).apply { restaurants.restaurants?.let { this.addAll(it) } } }
			}
		}
	}
}
