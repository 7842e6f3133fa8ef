package com.galbelix.archibien.app.serieslist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SeriesListSimilarQuery

/**
 * A wrapper to wrap the generated [SeriesListSimilarQuery.Builder] class and allow query reusability in a fast and very simple way.
 * This wrapper will keep internal reference over the created builder.
 * Call build on the query builder in order to execute query aka [build].
 */
class SeriesListSimilarBuilderWrapper(val builder: SeriesListSimilarQuery.Builder) :
    ApolloQueryBuilder<SeriesListSimilarQuery.Data, SeriesListSimilarQuery.Variables, SeriesListSimilarQuery> {
    /**
     * A new query is built from the builder's current state on each call, so values set on the
     * builder later, such as the paging cursor, appear in the next build.
     */
    override fun build(): SeriesListSimilarQuery = builder.build()
}
