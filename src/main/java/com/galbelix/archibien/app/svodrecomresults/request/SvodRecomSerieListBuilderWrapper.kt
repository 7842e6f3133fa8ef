/*
 * Holds a mutable SvodRecomSerieListQuery builder so the list-query wrapper can keep changing its
 * variables and build a fresh query each time.
 */
package com.galbelix.archibien.app.svodrecomresults.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SvodRecomSerieListQuery

class SvodRecomSerieListBuilderWrapper(
    val builder: SvodRecomSerieListQuery.Builder
) : ApolloQueryBuilder<SvodRecomSerieListQuery.Data, SvodRecomSerieListQuery.Variables, SvodRecomSerieListQuery> {
    override fun build(): SvodRecomSerieListQuery {
        return builder.build()
    }
}
