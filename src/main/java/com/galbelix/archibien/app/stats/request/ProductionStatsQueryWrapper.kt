/*
 * Wraps a ProductionStatsQuery for ApolloQueryWrapper, and the secondary constructor starts a
 * query builder set to the given id.
 */
package com.galbelix.archibien.app.stats.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.ProductionStatsQuery

class ProductionStatsQueryWrapper(builderWrapper: ProductionStatsBuilderWrapper) :
        ApolloQueryWrapper<ProductionStatsQuery.Data, ProductionStatsQuery.Variables, ProductionStatsQuery>(builderWrapper) {
    constructor(id: String) : this(ProductionStatsBuilderWrapper(ProductionStatsQuery.builder().id(id)))

    /**
     * Casts the base wrapper back to the type that both constructors pass in, which gives access
     * to the raw builder.
     */
    val builder: ProductionStatsQuery.Builder get() = (builderWrapper as ProductionStatsBuilderWrapper).builder
}
