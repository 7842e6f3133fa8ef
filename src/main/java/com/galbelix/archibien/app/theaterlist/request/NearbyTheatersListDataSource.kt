/*
 * Looks up nearby theaters: it waits for the first cached device location, writes it into the
 * query wrapper, then runs the theaters list request. The location lookup and the request form one
 * chain, so the request starts only after a location has been received.
 */
package com.galbelix.archibien.app.theaterlist.request

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single
import request.type.CoordinateType

class NearbyTheatersListDataSource(queryWrapper: TheatersListQueryWrapper) :
    BaseListDataSource<Theater, TheatersListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: TheatersListQueryWrapper): Single<out GraphQLListContainer<out Theater>> {
        // firstOrError makes the chain fail if the location stream completes without emitting.
        return LocationManager.cachedLocation.firstOrError().flatMap {
            // With a null location, the wrapper keeps its earlier coordinates. Otherwise
            // setLocation also resets the radius to its 20000.0 default.
            it.location?.run {
                val type = CoordinateType.builder().apply {
                    lat(this@run.latitude)
                    lon(this@run.longitude)
                }.build()
                queryWrapper.setLocation(type)
            }
            Requester.theatersList(queryWrapper)
        }
    }
}
