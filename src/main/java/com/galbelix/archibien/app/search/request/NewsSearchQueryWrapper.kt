/*
 * Builds a paged news search with no country filter, letting the list wrapper reach later pages
 * through the shared builder.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.NewsSearchQuery

class NewsSearchQueryWrapper(builder: NewsSearchQueryBuilderWrapper) :
	ApolloListQueryWrapper<NewsSearchQuery.Data, NewsSearchQuery.Variables, NewsSearchQuery>(builder) {

	/**
	 * first defaults to 10 items per page.
	 */
	constructor(search: String, first: Int = 10) : this(
		NewsSearchQueryBuilderWrapper(
			NewsSearchQuery.builder()
				.searchTerm(search)
				.first(first)
		)
	)

	val builder: NewsSearchQuery.Builder
		get() = (builderWrapper as NewsSearchQueryBuilderWrapper).builder

	/**
	 * The cursor lands on the builder that later build() calls read.
	 */
	override fun setNextCursor(cursor: String?) {
		builder.after(cursor).build()
	}
}
