/*
 * Adapts the generated movies search builder to ApolloQueryBuilder; each build() makes a query
 * from the variables set so far, cursor included.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MoviesSearchQuery

class MoviesSearchQueryBuilderWrapper(val builder: MoviesSearchQuery.Builder) :
    ApolloQueryBuilder<MoviesSearchQuery.Data, MoviesSearchQuery.Variables, MoviesSearchQuery> {

    override fun build(): MoviesSearchQuery = builder.build()
}
