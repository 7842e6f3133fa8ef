/*
 * Holds a mutable SvodRecomMovieListQuery builder so the list-query wrapper can keep changing its
 * variables and build a fresh query each time.
 */
package com.galbelix.archibien.app.svodrecomresults.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SvodRecomMovieListQuery

class SvodRecomMovieListBuilderWrapper(
    val builder: SvodRecomMovieListQuery.Builder
) : ApolloQueryBuilder<SvodRecomMovieListQuery.Data, SvodRecomMovieListQuery.Variables, SvodRecomMovieListQuery> {
    override fun build(): SvodRecomMovieListQuery {
        return builder.build()
    }
}
