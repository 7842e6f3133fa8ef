/*
 * Builds the points of interest around a theater by combining its showtime POIs with the closest
 * restaurants. One cached location is applied both to the showtime params and to a new restaurants
 * query. The two requests then run and are zipped into a single POIList, which is emitted as an
 * Observable.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.theater.model.ClosestRestaurantsList
import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloBuilderWrapper
import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.location.LocationManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import request.ClosestRestaurantsQuery
import request.type.CoordinateType

class ShowtimeLitePOIVM : SingleLiveObjectVM<TheaterShowtimesListQueryWrapper, POIList>() {

    override fun makeRequest(): Observable<POIList> {
        // firstOrError takes only the first cached location, and it errors if that stream
        // completes without one.
        return LocationManager.cachedLocation.firstOrError().flatMap { location ->
                location.location?.let {
                    params.setLocation(CoordinateType.builder().lat(it.latitude).lon(it.longitude).build())
                }
                val closestRestaurantsQueryBuilder = ClosestRestaurantsQuery.builder()
                val closestRestaurantsBuilderWrapper = ClosestRestaurantsApolloBuilderWrapper(closestRestaurantsQueryBuilder).apply {
                    location.location?.let {
                        builder.location(CoordinateType.builder().lat(it.latitude).lon(it.longitude).build())
                    }
                }
                val closestRestaurantsParam = ClosestRestaurantsApolloQueryWrapper(closestRestaurantsBuilderWrapper)
                val pois = Requester.movieShowtimePoiApollo(params)
                val restaurants = Requester.closestRestaurantsApollo(closestRestaurantsParam)
                // zipWith waits for both results, and a failure in either request fails the whole
                // request.
                pois.zipWith(restaurants, BiFunction { t: POIList, u: ClosestRestaurantsList ->
                    POIList(t).apply {
                        u.restaurants?.let { addAll(it) }
                    }
                })
        }.toObservable()
    }

}
