/*
 * Adapts a SeriesQuery builder for the series page to ApolloQueryBuilder; each build() call
 * delegates to the wrapped builder.
 */
package com.galbelix.archibien.app.series.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

class SeriesPageApolloBuilderWrapper(val builder: request.SeriesQuery.Builder) :
        ApolloQueryBuilder<request.SeriesQuery.Data, request.SeriesQuery.Variables, request.SeriesQuery> {

    override fun build(): request.SeriesQuery {
        return builder.build()
    }
}
