/*
 * Adapts a ShowtimesDatesQuery builder to the ApolloQueryBuilder interface, so each build call
 * delegates directly to the wrapped builder.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ShowtimesDatesQuery

class ShowtimeDatesApolloBuilderWrapper(val builder: ShowtimesDatesQuery.Builder) : ApolloQueryBuilder<ShowtimesDatesQuery.Data, ShowtimesDatesQuery.Variables, ShowtimesDatesQuery> {
    override fun build(): ShowtimesDatesQuery = this.builder.build()
}
