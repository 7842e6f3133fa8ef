/*
 * Adapts the generated series-originals query builder to the ApolloQueryBuilder interface, so list
 * query wrappers can build the query without depending on the concrete builder type.
 */
package com.galbelix.archibien.app.svod.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SvodProviderSerieListOriginalsQuery

class SvodProviderSeriesListOriginalsBuilderWrapper(
    val builder: SvodProviderSerieListOriginalsQuery.Builder
) : ApolloQueryBuilder<SvodProviderSerieListOriginalsQuery.Data,
        SvodProviderSerieListOriginalsQuery.Variables,
        SvodProviderSerieListOriginalsQuery> {
    /**
     * Delegates to the wrapped builder, so the query uses whatever variables were set on it before
     * this call.
     */
    override fun build(): SvodProviderSerieListOriginalsQuery {
        return builder.build()
    }
}
