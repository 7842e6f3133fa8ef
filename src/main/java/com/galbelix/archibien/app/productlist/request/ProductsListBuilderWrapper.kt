/*
 * Adapts a ProductsListQuery.Builder to ApolloQueryBuilder, so build() just delegates to the
 * wrapped builder's own build().
 */
package com.galbelix.archibien.app.productlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ProductsListQuery

class ProductsListBuilderWrapper(
    val builder: ProductsListQuery.Builder
) : ApolloQueryBuilder<ProductsListQuery.Data, ProductsListQuery.Variables, ProductsListQuery> {
    override fun build(): ProductsListQuery = builder.build()
}
