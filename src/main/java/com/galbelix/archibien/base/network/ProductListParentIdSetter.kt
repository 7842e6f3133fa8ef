package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper

class ProductListParentIdSetter(private val productListRequest: ProductListQueryWrapper) : Function1<@JvmSuppressWildcards Products, Products> {

    override fun invoke(products: Products): Products {
        // Tags the products with the id from the request's query variables, changing them in
        // place.
        products.parentId = productListRequest.finalQuery.variables().id()
        return products
    }
}
