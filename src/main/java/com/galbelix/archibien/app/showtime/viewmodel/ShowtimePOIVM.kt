/*
 * Loads theater showtimes and the closest restaurants and merges both into one POIList.
 * makeRequest delegates to the companion's requestShowtimePoi, which callers can also use directly
 * with an explicit position and radius. The private request writes the location and radius into
 * the showtimes builder. It then builds a restaurant query at the same position and zips the two
 * network calls together.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.theater.model.ClosestRestaurantsList
import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloBuilderWrapper
import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloQueryWrapper
import com.galbelix.archibien.base.extensions.toWrappedLatLng
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlin.math.roundToInt
import request.ClosestRestaurantsQuery
import request.type.CoordinateType

class ShowtimePOIVM : SingleLiveObjectVM<TheaterShowtimesListQueryWrapper, POIList>() {
    override fun makeRequest(): Observable<POIList> {
        return requestShowtimePoi(params).toObservable()
    }

    companion object {
        fun requestShowtimePoi(
            params: TheaterShowtimesListQueryWrapper,
            position: LatLng? = null,
            radius: Float? = null
        ): Single<POIList> {
            // A null position means the cached device location is used; any radius passed
            // alongside is dropped on this branch.
            return if (position == null) {
                LocationManager.cachedLocation.firstOrError().flatMap {
                    request(
                        params,
                        it.location?.toWrappedLatLng()
                    )
                }
            } else {
                request(params, position, radius)
            }
        }

        private fun request(
            params: TheaterShowtimesListQueryWrapper,
            position: LatLng? = null,
            radius: Float? = null
        ): Single<POIList> {
            // Coordinates go into the builder held by params, which is later passed to
            // Requester.theaterShowtimesApollo.
            val showtimesBuilder = params.builder
            position?.let {
                showtimesBuilder.location(
                    CoordinateType.builder()
                        .lat(it.latitude)
                        .lon(it.longitude)
                        .build()
                )
            }
            radius?.let {
                // The radius is rounded to a whole number before being sent as a Double; for
                // example, 1523.6f becomes 1524.0.
                showtimesBuilder.radius(it.roundToInt().toDouble())
            }

            // The restaurant query shares the showtimes position; with a null position it carries
            // no location.
            val closestRestaurantsParams = ClosestRestaurantsQuery.builder().apply {
                position?.let { pos ->
                    location(
                        CoordinateType.builder()
                            .lat(pos.latitude)
                            .lon(pos.longitude)
                            .build()
                    )
                }
            }.let { builder ->
                ClosestRestaurantsApolloQueryWrapper(ClosestRestaurantsApolloBuilderWrapper(builder))
            }

            // zipWith emits only when both calls succeed. Theaters precede restaurants in the
            // merged list, and a null restaurant list adds nothing.
            return Requester.theaterShowtimesApollo(params).zipWith(
                Requester.closestRestaurantsApollo(closestRestaurantsParams),
                BiFunction { theaterShowtimeList: TheaterShowtimeList, restaurantList: ClosestRestaurantsList ->
                    POIList().apply {
                        addAll(theaterShowtimeList.dataList)
                        restaurantList.restaurants?.let { addAll(it) }
                    }
                })
        }
    }
}
