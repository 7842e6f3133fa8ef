/*
 * Holds the parameters for a broadcast list request and passes the base query wrapper a builder
 * that already has the id set.
 */
package com.galbelix.archibien.app.broadcastlist.request

import com.galbelix.archibien.app.broadcast.model.BroadcastType
import com.galbelix.archibien.base.model.CountryAlpha3
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.BroadcastListQuery
import java.util.Date

class BroadcasListQueryWrapper(
    var id: String,
    var channelId: String? = null,
    var countryAlpha3: CountryAlpha3? = null,
    var shortest: Boolean? = null,
    var type: BroadcastType? = null,
    var from: Date? = null,
) : ApolloQueryWrapper<BroadcastListQuery.Data, BroadcastListQuery.Variables, BroadcastListQuery>(BroadcasListBuilderWrapper(BroadcastListQuery.builder().id(id))) {
    /**
     * Exposes the underlying query builder; the cast relies on the constructor having passed a
     * BroadcasListBuilderWrapper to the base class.
     */
    val builder: BroadcastListQuery.Builder
        get() = (builderWrapper as BroadcasListBuilderWrapper).builder
}
