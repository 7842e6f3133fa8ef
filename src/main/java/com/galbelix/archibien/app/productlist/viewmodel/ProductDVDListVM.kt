/*
 * Loads the product list that matches the list's params through the Apollo requester, then turns
 * the response into a flat list of ProductOffer.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class ProductDVDListVM : ListVM<ProductListQueryWrapper, ProductOffer>() {

    /**
     * relatedProducts may be null, in which case getFlatOffers is given null.
     */
    override fun makeRequest(): Single<List<ProductOffer>> = Requester.productListApollo(params)
            .map { it.getFlatOffers(it.relatedProducts?.dataList) }
}
