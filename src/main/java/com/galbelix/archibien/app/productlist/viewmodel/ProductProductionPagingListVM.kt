/*
 * Pages through the offers of one production for a single tab. The VOD tab queries VOD product
 * types, and any other tab queries DVD types. The same choice is made for the wrapper passed to
 * the base class and for types. singleQuery builds each request from id, types and
 * targetedCompany. mapListField flattens the response and filters it by company.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.AsyncSimpleListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.model.Company
import io.reactivex.Single
import request.type.ProductType

class ProductProductionPagingListVM(
        val id: String,
        val tab: ProductTab,
        private val targetedCompany: Company? = null,
        ) : AsyncSimpleListVM<Products, ProductListQueryWrapper, ProductOffer>(ProductListQueryWrapper(id, if (tab == ProductTab.VOD) ProductTypeHelper.VODCombinasion else ProductTypeHelper.DVDCombinasion)) {

    /**
     * For example, ProductTab.VOD gives VODCombinasion, and any other tab gives DVDCombinasion.
     */
    private val types: List<ProductType> =  when (tab) {
        ProductTab.VOD -> ProductTypeHelper.VODCombinasion
        else -> ProductTypeHelper.DVDCombinasion
    }

    override fun mapListField(queryData: Products): List<ProductOffer> {
        val productList = queryData.run {
            // Falls back to products when relatedProducts or its dataList is null.
            relatedProducts?.dataList ?: products
        }

        // Without a targeted company, every offer is kept
        return queryData.getFlatOffers(productList).filter { offer ->
            targetedCompany?.let { company -> company.id == offer.offer.company?.id } ?: true
        }
    }

    override fun singleQuery(queryWrapper: ProductListQueryWrapper): Single<out Products> {
        return Requester.productListApollo(ProductListQueryWrapper(id, types, targetedCompany))
    }
}
