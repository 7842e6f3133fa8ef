/*
 * Adapts a generated SeriesQuery builder to the ApolloQueryBuilder interface, so each build() call
 * simply delegates to the wrapped builder.
 */
package com.galbelix.archibien.app.series.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

class SeriesApolloBuilderWrapper(val builder: request.SeriesQuery.Builder) :
    ApolloQueryBuilder<request.SeriesQuery.Data, request.SeriesQuery.Variables, request.SeriesQuery> {

    override fun build(): request.SeriesQuery {
        return builder.build()
    }
}
