/*
 * Adapts a SerieListQuery.Builder to the ApolloQueryBuilder interface; build only delegates to the
 * wrapped builder.
 */
package com.galbelix.archibien.app.serieslist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SerieListQuery

class SerieListBuilderWrapper(
    val builder: SerieListQuery.Builder
) : ApolloQueryBuilder<SerieListQuery.Data, SerieListQuery.Variables, SerieListQuery> {
    override fun build(): SerieListQuery
        = builder.build()
}
