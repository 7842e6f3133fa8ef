/*
 * Lists the product types passed in as params, returning them as is in a Single without any
 * request.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.base.list.viewmodel.ListVM

import io.reactivex.Single

import request.type.ProductType

class ProductTypeVM : ListVM<List<ProductType>, ProductType>() {
    override fun makeRequest(): Single<out List<ProductType>> {
        return Single.just<List<ProductType>>(params)
    }
}
