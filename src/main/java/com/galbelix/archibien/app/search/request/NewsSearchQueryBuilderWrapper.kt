/*
 * Adapts the generated news search builder to ApolloQueryBuilder; each build() makes a query from
 * the variables set so far, cursor included.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.NewsSearchQuery

class NewsSearchQueryBuilderWrapper(val builder: NewsSearchQuery.Builder) :
	ApolloQueryBuilder<NewsSearchQuery.Data, NewsSearchQuery.Variables, NewsSearchQuery> {

	override fun build(): NewsSearchQuery {
		return builder.build()
	}
}
