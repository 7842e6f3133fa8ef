/*
 * Builds a paged series search with no country filter, letting the list wrapper reach later pages
 * through the shared builder.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.SeriesSearchQuery

class SeriesSearchQueryWrapper(builder: SeriesSearchQueryBuilderWrapper) :
	ApolloListQueryWrapper<SeriesSearchQuery.Data, SeriesSearchQuery.Variables, SeriesSearchQuery>(builder) {

	/**
	 * first defaults to 10 items per page.
	 */
	constructor(search: String, first: Int = 10) : this(
		SeriesSearchQueryBuilderWrapper(
			SeriesSearchQuery.builder()
				.searchTerm(search)
				.first(first)
		)
	)

	val builder: SeriesSearchQuery.Builder
		get() = (builderWrapper as SeriesSearchQueryBuilderWrapper).builder

	/**
	 * The cursor is stored on the builder, so the next build() asks for the page after it.
	 */
	override fun setNextCursor(cursor: String?) {
		builder.after(cursor).build()
	}
}
