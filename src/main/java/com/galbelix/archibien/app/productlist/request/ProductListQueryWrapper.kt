/*
 * Wraps a product list query for one id and a list of product types, and can also carry the
 * company that the query targets.
 */
package com.galbelix.archibien.app.productlist.request

import com.galbelix.archibien.common.model.Company
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.ProductListQuery
import request.type.ProductType

class ProductListQueryWrapper(
    builder: ProductListBuilderWrapper
) : ApolloQueryWrapper<ProductListQuery.Data, ProductListQuery.Variables, ProductListQuery>(builder) {
    /**
     * Set only by the secondary constructor, so it stays null when the primary constructor is
     * used.
     */
    var targetedCompany: Company? = null
        private set

    /**
     * Casts builderWrapper to ProductListBuilderWrapper, the type the primary constructor
     * requires, to reach the raw query builder.
     */
    val builder
        get() = (builderWrapper as ProductListBuilderWrapper).builder

    constructor(id: String, types: List<ProductType>, targetedCompany: Company? = null) : this(
        ProductListBuilderWrapper(ProductListQuery.builder().id(id).type(types))
    ) {
        this.targetedCompany = targetedCompany
    }
}
