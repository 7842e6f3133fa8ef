/*
 * Loads the product list for the list's params, flattens it into one ProductOffer list, and keeps
 * only the offers whose company id matches the params' targeted company.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class ProductOfferVODListVM : ListVM<ProductListQueryWrapper, ProductOffer>() {

    override fun makeRequest(): Single<out List<ProductOffer>> = Requester.productListApollo(params)
            .map { products ->
                products.run {
                    // When a company is targeted, an offer whose company is null only passes if
                    // the targeted company's id is null as well.
                    getFlatOffers(relatedProducts?.dataList).filter { offer ->
                        // Without a targeted company, every offer is kept
                        params.targetedCompany?.let { company -> company.id == offer.offer.company?.id } ?: true
                    }
                }
            }
}
