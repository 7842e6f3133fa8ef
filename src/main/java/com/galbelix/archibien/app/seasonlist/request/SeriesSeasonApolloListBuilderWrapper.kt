/*
 * Adapts a season list query builder to the ApolloQueryBuilder interface, so each build produces
 * the query from the builder's current settings.
 */
package com.galbelix.archibien.app.seasonlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SeriesSeasonListQuery

class SeriesSeasonApolloListBuilderWrapper(val builder: SeriesSeasonListQuery.Builder) :
        ApolloQueryBuilder<SeriesSeasonListQuery.Data, SeriesSeasonListQuery.Variables, SeriesSeasonListQuery> {

    override fun build(): SeriesSeasonListQuery = builder.build()
}
