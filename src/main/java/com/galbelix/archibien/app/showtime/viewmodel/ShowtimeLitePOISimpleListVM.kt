/*
 * Builds the map's point-of-interest list by fetching theater showtimes and closest restaurants in
 * parallel and merging them into one POIList. makeRequest waits for the first cached location. It
 * centres the showtime query on locationCenter, or on the user's location when that is unset,
 * using radius. The restaurant query uses only the user's location. Callers set params,
 * locationCenter and radius before calling makeRequest.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.theater.model.ClosestRestaurantsList
import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloBuilderWrapper
import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import request.ClosestRestaurantsQuery
import request.type.CoordinateType

class ShowtimeLitePOISimpleListVM : ListVM<TheaterShowtimesListQueryWrapper, POI>() {

    override fun makeRequest(): Single<out POIList> {
        // firstOrError takes a single cached value; if the stream completes empty, the Single
        // fails instead.
        return LocationManager.cachedLocation.firstOrError().flatMap { locationOrError ->
            val wrapper = params
            // The map center, when set, takes precedence over the user's location
            (locationCenter ?: locationOrError.location?.let { LatLng(it.latitude, it.longitude) })?.let { center ->
                wrapper.setLocation(
                    CoordinateType.builder()
                        .lat(center.latitude)
                        .lon(center.longitude)
                        .build(),
                    radius
                )
            }

            val closestRestaurantsBuilder = ClosestRestaurantsQuery.builder()
            val closestRestaurantParam =
                    ClosestRestaurantsApolloBuilderWrapper(closestRestaurantsBuilder)
            // Restaurants ignore locationCenter; with no user location, the restaurant query is
            // sent without coordinates.
            locationOrError.location?.let {
                closestRestaurantParam.builder.location(
                    CoordinateType.builder()
                        .lat(it.latitude)
                        .lon(it.longitude)
                        .build()
                )
            }
            val closestRestaurantsParams = ClosestRestaurantsApolloQueryWrapper(closestRestaurantParam)

            // zipWith emits only when both requests succeed; a failure in either fails the whole
            // result.
            Requester.movieShowtimePoiApollo(params).zipWith(
                Requester.closestRestaurantsApollo(closestRestaurantsParams),
                BiFunction { pois: POIList, restaurantList: ClosestRestaurantsList ->
                    POIList(pois).apply {
                        // Showtime POIs come first and restaurants are appended after them; a null
                        // restaurant list adds nothing.
                        restaurantList.restaurants?.let { addAll(it) }
                    }
                })

        }
    }

    var locationCenter: LatLng? = null
    /**
     * Sent along with the centre; ShowtimeFullScreenMapVM overwrites it before each refresh.
     */
    var radius = 20000.0

}
