/*
 * Adapts a TheaterRestaurantQuery builder to ApolloQueryBuilder: build() delegates to the builder,
 * which stays public for further edits.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.TheaterRestaurantQuery

class TheaterRestaurantBuilderWrapper(
    val builder: TheaterRestaurantQuery.Builder) : ApolloQueryBuilder<TheaterRestaurantQuery.Data, TheaterRestaurantQuery.Variables, TheaterRestaurantQuery> {
    override fun build() = builder.build()
}
