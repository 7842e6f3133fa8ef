/*
 * Requests showtimes at theaters near the device: the first cached location is written into params
 * as coordinates, then the showtime query runs and its result is flattened by splitData.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single
import request.type.CoordinateType

class NearbyTheaterShowtimesPageableVM : BaseTheatersShowtimesPageableVM() {

    /**
     * firstOrError fails the request if the location stream completes without emitting.
     */
    public override fun requestSingleData(): Single<out GraphQLListContainer<out Any>> = LocationManager.cachedLocation.firstOrError().flatMap {
        val location = it.location
        // With no location, params keep whatever location they already held.
        location?.let {
            val coordinateType = CoordinateType.builder()
                    .lat(it.latitude)
                    .lon(it.longitude)
                    .build()
            params.setLocation(coordinateType)
        }
        Requester.theaterShowtimesApollo(params).map { data ->
            splitData(data)
        }
    }
}
