/*
 * Adapts a ProductionStatsQuery.Builder to the ApolloQueryBuilder interface, so each build() call
 * delegates to the held builder and returns its query.
 */
package com.galbelix.archibien.app.stats.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ProductionStatsQuery

class ProductionStatsBuilderWrapper(val builder: ProductionStatsQuery.Builder) : ApolloQueryBuilder<ProductionStatsQuery.Data, ProductionStatsQuery.Variables, ProductionStatsQuery> {
    override fun build(): ProductionStatsQuery {
        return builder.build()
    }
}
