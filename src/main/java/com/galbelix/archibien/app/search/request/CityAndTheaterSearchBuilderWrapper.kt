/*
 * Adapts the generated city-and-theater query builder to ApolloQueryBuilder, so shared wrapper
 * code can build the query from whatever variables are set.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.CityAndTheaterSearchQuery

class CityAndTheaterSearchBuilderWrapper(val builder: CityAndTheaterSearchQuery.Builder) :
	ApolloQueryBuilder<CityAndTheaterSearchQuery.Data, CityAndTheaterSearchQuery.Variables, CityAndTheaterSearchQuery> {

	override fun build(): CityAndTheaterSearchQuery {
		return builder.build()
	}
}
