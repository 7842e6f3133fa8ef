/*
 * Supplies the pageable base view model with product pages fetched through the GraphQL requester
 * from the current query parameters.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.app.product.model.Product
import com.galbelix.archibien.app.productlist.request.ProductsListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class ProductVODPageableVM : GraphPageableVM<ProductsListQueryWrapper, Product>() {
    /**
     * Emits one GraphQL list container of products for the current params.
     */
    override fun requestSingleData(): Single<out GraphQLListContainer<out Product>> = Requester.productsListApollo(params)
}
