/*
 * Fetches the product entries for a list and, when the query parameters name a target company,
 * keeps only the entries whose company id matches that company's id.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.app.product.model.ProductByCompany
import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class ProductVODListVM: ListVM<ProductListQueryWrapper, ProductByCompany>() {
    override fun makeRequest(): Single<out List<ProductByCompany>> {
        val requestSingle = Requester.productListApollo(params)
        return requestSingle.map { response: Products ->
            response.productByCompany.filter { targetedCompany ->
                params.targetedCompany?.let {
                    it.id == targetedCompany.company?.id
                } ?: true
            }
        }
    }
}
