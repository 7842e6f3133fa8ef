/*
 * Adapts the generated series-footer query builder to ApolloQueryBuilder; build just delegates to
 * the wrapped builder.
 */
package com.galbelix.archibien.app.netflix.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SeriesFooterNetflixQuery

class SeriesFooterNetflixApolloBuilderWrapper(val builder: SeriesFooterNetflixQuery.Builder) : ApolloQueryBuilder<SeriesFooterNetflixQuery.Data, SeriesFooterNetflixQuery.Variables, SeriesFooterNetflixQuery> {
    override fun build(): SeriesFooterNetflixQuery {
        return builder.build()
    }
}
