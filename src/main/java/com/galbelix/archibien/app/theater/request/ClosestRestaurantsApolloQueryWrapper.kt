/*
 * Wraps the closest-restaurants query for the shared Apollo query machinery, starting from a fresh
 * generated builder when no builder wrapper is given.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.ClosestRestaurantsQuery

class ClosestRestaurantsApolloQueryWrapper(
    builder: ClosestRestaurantsApolloBuilderWrapper =
        ClosestRestaurantsApolloBuilderWrapper(ClosestRestaurantsQuery.builder())
) :
    ApolloQueryWrapper<ClosestRestaurantsQuery.Data, ClosestRestaurantsQuery.Variables, ClosestRestaurantsQuery>(builder) {
    /**
     * Casts the base class's builderWrapper back to the concrete wrapper so callers can set query
     * variables on the generated builder before the query is built.
     */
    val builder: ClosestRestaurantsQuery.Builder
        get() = (builderWrapper as ClosestRestaurantsApolloBuilderWrapper).builder
}
