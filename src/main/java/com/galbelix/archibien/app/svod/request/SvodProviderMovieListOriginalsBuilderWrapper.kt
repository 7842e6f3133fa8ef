/*
 * Adapts the generated movie-originals query builder to the ApolloQueryBuilder interface, so list
 * query wrappers can build the query without knowing its concrete builder.
 */
package com.galbelix.archibien.app.svod.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SvodProviderMovieListOriginalsQuery

class SvodProviderMovieListOriginalsBuilderWrapper(
    val builder: SvodProviderMovieListOriginalsQuery.Builder
) : ApolloQueryBuilder<SvodProviderMovieListOriginalsQuery.Data,
        SvodProviderMovieListOriginalsQuery.Variables,
        SvodProviderMovieListOriginalsQuery> {
    /**
     * Delegates to the wrapped builder, so the query uses whatever variables were set on it before
     * this call.
     */
    override fun build(): SvodProviderMovieListOriginalsQuery {
        return builder.build()
    }
}
