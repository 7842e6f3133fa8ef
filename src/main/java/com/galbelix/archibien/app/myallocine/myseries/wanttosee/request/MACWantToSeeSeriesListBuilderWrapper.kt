/*
 * Adapts a generated query builder to the ApolloQueryBuilder interface, so list wrappers can build
 * the query whenever a page is requested.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACWantToSeeSeriesListQuery

class MACWantToSeeSeriesListBuilderWrapper(val builder : MACWantToSeeSeriesListQuery.Builder) : ApolloQueryBuilder<MACWantToSeeSeriesListQuery.Data, MACWantToSeeSeriesListQuery.Variables, MACWantToSeeSeriesListQuery> {
	/**
	 * Builds from the builder's current state, so a cursor set on the builder shows up in the next
	 * query.
	 */
	override fun build(): MACWantToSeeSeriesListQuery {
		return builder.build()
	}
}
