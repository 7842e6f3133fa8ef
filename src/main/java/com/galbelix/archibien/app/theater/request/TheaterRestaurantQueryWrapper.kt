/*
 * Wraps a TheaterRestaurantQuery for ApolloQueryWrapper and exposes its typed builder.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.TheaterRestaurantQuery

class TheaterRestaurantQueryWrapper(
    builder: TheaterRestaurantBuilderWrapper
) :
    ApolloQueryWrapper<TheaterRestaurantQuery.Data, TheaterRestaurantQuery.Variables,
            TheaterRestaurantQuery>(builder) {

    /**
     * The cast succeeds because the primary constructor passes a TheaterRestaurantBuilderWrapper
     * to the base class.
     */
    val builder: TheaterRestaurantQuery.Builder
        get() = (builderWrapper as TheaterRestaurantBuilderWrapper).builder

    /**
     * Seeds the builder with the theater id.
     */
    constructor(id: String) :
            this(TheaterRestaurantBuilderWrapper(TheaterRestaurantQuery.builder().id(id)))
}
