/*
 * Adapts a generated ProductQuery builder to the ApolloQueryBuilder interface, with build() simply
 * delegating to the wrapped builder.
 */
package com.galbelix.archibien.app.product.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ProductQuery

class ProductBuilderWrapper(val builder: ProductQuery.Builder) :
    ApolloQueryBuilder<ProductQuery.Data, ProductQuery.Variables, ProductQuery> {

    override fun build(): ProductQuery {
        return builder.build()
    }

}
