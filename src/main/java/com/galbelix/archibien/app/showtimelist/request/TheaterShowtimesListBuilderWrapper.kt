/*
 * Adapts a generated TheaterShowtimeListQuery builder to the ApolloQueryBuilder interface by
 * handing build calls to the wrapped builder.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.TheaterShowtimeListQuery

class TheaterShowtimesListBuilderWrapper(val builder: TheaterShowtimeListQuery.Builder)
    : ApolloQueryBuilder<TheaterShowtimeListQuery.Data, TheaterShowtimeListQuery.Variables, TheaterShowtimeListQuery> {
    override fun build(): TheaterShowtimeListQuery = builder.build()
}
