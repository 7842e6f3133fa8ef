/*
 * Wraps a product query for the Apollo layer, usually built from just a product id.
 */
package com.galbelix.archibien.app.product.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.ProductQuery

class ProductQueryWrapper(
    builder: ProductBuilderWrapper
) : ApolloQueryWrapper<ProductQuery.Data, ProductQuery.Variables, ProductQuery>(builder) {

    /**
     * The cast depends on the primary constructor accepting only a ProductBuilderWrapper, which it
     * hands to the base class.
     */
    val builder: ProductQuery.Builder
        get() = (builderWrapper as ProductBuilderWrapper).builder

    constructor(id: String) : this(ProductBuilderWrapper(ProductQuery.builder().id(id)))

}
