/*
 * Adapts the generated closest-restaurants query builder to the ApolloQueryBuilder interface, so
 * generic wrapper code can produce the query through build().
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ClosestRestaurantsQuery

class ClosestRestaurantsApolloBuilderWrapper(val builder: ClosestRestaurantsQuery.Builder) :
    ApolloQueryBuilder<ClosestRestaurantsQuery.Data, ClosestRestaurantsQuery.Variables, ClosestRestaurantsQuery> {

    override fun build(): ClosestRestaurantsQuery = builder.build()
}
