/*
 * Adapts the generated series search builder to ApolloQueryBuilder; each build() makes a query
 * from the variables set so far, cursor included.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SeriesSearchQuery

class SeriesSearchQueryBuilderWrapper(val builder: SeriesSearchQuery.Builder) :
	ApolloQueryBuilder<SeriesSearchQuery.Data, SeriesSearchQuery.Variables, SeriesSearchQuery> {

	override fun build(): SeriesSearchQuery = builder.build()
}
