/*
 * Adapts a TheaterPoiQuery builder to ApolloQueryBuilder: build() delegates to it, and the builder
 * stays exposed for further changes.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.TheaterPoiQuery

class TheaterPoiBuilderWrapper(
    val builder: TheaterPoiQuery.Builder) : ApolloQueryBuilder<TheaterPoiQuery.Data, TheaterPoiQuery.Variables, TheaterPoiQuery> {
    override fun build() = builder.build()
}
