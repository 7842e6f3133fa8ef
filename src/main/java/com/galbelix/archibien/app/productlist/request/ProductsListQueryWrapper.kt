/*
 * Builds a paged products list query with the country fixed to Brazil, and with sort order,
 * product type, entity type and login flag chosen by the caller. The secondary constructor fills
 * the builder, and the wrapper reads it back through builderWrapper. setNextCursor then changes
 * that same builder, so each later build carries the new cursor. The companion object offers a
 * preset for the latest VOD movies.
 */
package com.galbelix.archibien.app.productlist.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.ProductsListQuery
import request.type.CountryCode
import request.type.NodeTypeProducts
import request.type.ProductSorting
import request.type.ProductType

class ProductsListQueryWrapper(
    builder: ProductsListBuilderWrapper
) : ApolloListQueryWrapper<ProductsListQuery.Data, ProductsListQuery.Variables, ProductsListQuery>(builder) {
    val builder
        get() = (builderWrapper as ProductsListBuilderWrapper).builder

    /**
     * Sets the after cursor on the shared builder, so the next query built from it starts after
     * that cursor; the query built here is not kept.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    /**
     * Sorts by LATEST unless told otherwise; a null type or entityType is passed to the builder as
     * it is.
     */
    constructor(
        order: List<ProductSorting> = listOf(ProductSorting.LATEST),
        type: List<ProductType>? = null,
        entityType: List<NodeTypeProducts>? = null,
        isLogged: Boolean = false
    ) : this(
        ProductsListBuilderWrapper(
            ProductsListQuery
                .builder()
                .country(CountryCode.safeValueOf("BRAZIL"))
                .order(order)
                .type(type)
                .entityType(entityType)
                .isLogged(isLogged)
        )
    )

    companion object {
        // Reads the login state each time it is called, so every new wrapper uses the
        // MACLoginManager status at that moment.
        fun moviesLatestVod(): ProductsListQueryWrapper =
            ProductsListQueryWrapper(
                order = listOf(ProductSorting.LATEST),
                type = listOf(ProductType.VOD),
                entityType = listOf(NodeTypeProducts.MOVIE),
                isLogged = MACLoginManager.isLoggedIn()
            )
    }
}
