/*
 * Adapts a ProductListQuery.Builder to ApolloQueryBuilder, so build() just delegates to the
 * wrapped builder's own build().
 */
package com.galbelix.archibien.app.productlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ProductListQuery

class ProductListBuilderWrapper(
    val builder: ProductListQuery.Builder
) : ApolloQueryBuilder<ProductListQuery.Data, ProductListQuery.Variables, ProductListQuery> {
    override fun build(): ProductListQuery = builder.build()
}
