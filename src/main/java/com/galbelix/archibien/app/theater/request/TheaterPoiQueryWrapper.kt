/*
 * Wraps a TheaterPoiQuery for ApolloQueryWrapper and exposes its typed builder.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.TheaterPoiQuery

class TheaterPoiQueryWrapper(
    builder: TheaterPoiBuilderWrapper
) :
    ApolloQueryWrapper<TheaterPoiQuery.Data, TheaterPoiQuery.Variables,
            TheaterPoiQuery>(builder) {

    /**
     * The cast holds because the primary constructor hands the base class a
     * TheaterPoiBuilderWrapper.
     */
    val builder: TheaterPoiQuery.Builder
        get() = (builderWrapper as TheaterPoiBuilderWrapper).builder

    /**
     * Starts a query builder already set to the given id.
     */
    constructor(id: String) :
            this(TheaterPoiBuilderWrapper(TheaterPoiQuery.builder().id(id)))
}
