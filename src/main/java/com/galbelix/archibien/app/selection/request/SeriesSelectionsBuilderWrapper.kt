/*
 * Adapts a series selection query builder to ApolloQueryBuilder; build reads the builder's current
 * state, so a cursor set on it later appears in each new query.
 */
package com.galbelix.archibien.app.selection.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SeriesSelectionListQuery

class SeriesSelectionsBuilderWrapper(
    val builder: SeriesSelectionListQuery.Builder
) : ApolloQueryBuilder<SeriesSelectionListQuery.Data, SeriesSelectionListQuery.Variables, SeriesSelectionListQuery> {

    override fun build(): SeriesSelectionListQuery {
        return builder.build()
    }

}
