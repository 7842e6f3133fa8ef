/*
 * Fetches a production's DVD products once and exposes them as a flat list of offers. start has to
 * be called for anything to load: it builds a query from the production id and the DVD type
 * combination and hands the request to the base class, which holds the Products result in data.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

class ProductProductionDVDListVM : BaseAsyncUpdatableVM<Products>() {

    /**
     * Recomputed from each new Products value, and only while this LiveData is observed.
     */
    val dvdList: LiveData<List<ProductOffer>> = Transformations.map(data) {
        it.getFlatOffers(it.relatedProducts?.dataList)
    }

    fun start(productionId: String) {
        val wrapper = ProductListQueryWrapper(productionId, ProductTypeHelper.DVDCombinasion)
        super.start(SingleConfig(Requester.productListApollo(wrapper)))
    }
}
