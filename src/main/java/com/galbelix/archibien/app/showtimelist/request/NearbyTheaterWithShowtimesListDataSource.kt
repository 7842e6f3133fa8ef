/*
 * Fetches theaters with showtimes around the device's cached location. The first cached location
 * is taken, its coordinates are copied into the query wrapper, and the theater-showtimes request
 * runs. Theaters without showtimes are then dropped, and the container is returned through
 * sortData.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.app.showtime.model.TheaterWithShowtimeList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single
import request.type.CoordinateType

/**
 * Data source for theaters with showtimes list, located around the cached location
 */
class NearbyTheaterWithShowtimesListDataSource(queryWrapper: TheaterShowtimesListQueryWrapper) :
    BaseTheaterWithShowtimesListDataSource(queryWrapper) {

    override fun singleQuery(queryWrapper: TheaterShowtimesListQueryWrapper): Single<out GraphQLListContainer<out TheaterWithShowtimeList>> {
        // firstOrError uses only the first cached location, so the request runs once per
        // subscription, and the Single fails if the source ends without emitting.
        return LocationManager.cachedLocation
            .firstOrError()
            .flatMap { location ->
                location.location?.let {
                    // When the cached entry holds no location, the wrapper is sent with whatever
                    // coordinates it already carried.
                    queryWrapper.setLocation(
                        CoordinateType.builder().lat(it.latitude)
                            .lon(it.longitude).build()
                    )
                }
                Requester.theaterShowtimesApollo(queryWrapper).map {
                    // A theater whose showtimes list is empty is removed before sorting, so three
                    // theaters with one empty list leave two.
                    it.executeOnList { list -> list.filter { theaterShowtime -> theaterShowtime.showtimes.isNotEmpty() } }
                    sortData(it)
                }
            }
    }
}
