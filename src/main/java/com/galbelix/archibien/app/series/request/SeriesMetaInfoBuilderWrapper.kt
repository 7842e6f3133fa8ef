/*
 * Adapts a generated SeriesMetaInfoQuery builder to the ApolloQueryBuilder interface; each build()
 * call delegates to the wrapped builder.
 */
package com.galbelix.archibien.app.series.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

class SeriesMetaInfoBuilderWrapper(val builder: request.SeriesMetaInfoQuery.Builder) :
        ApolloQueryBuilder<request.SeriesMetaInfoQuery.Data, request.SeriesMetaInfoQuery.Variables, request.SeriesMetaInfoQuery> {

    override fun build(): request.SeriesMetaInfoQuery {
        return builder.build()
    }
}
