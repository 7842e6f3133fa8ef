package com.galbelix.archibien.app.productlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.app.product.model.ProductByCompany
import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

/**
 * ViewModel class to display productList Material for a production
 */
class ProductProductionVODListVM : BaseAsyncUpdatableVM<Products>() {

    /**
     * Assigned in start(); vodList reads it on every emission, so data must not emit before
     * start() runs.
     */
    lateinit var queryWrapper: ProductListQueryWrapper

    // Keeps only the products of the targeted company, or all of them when no company is targeted
    val vodList: LiveData<List<ProductByCompany>> = data.map {
        it.productByCompany.filter { company ->
            queryWrapper.targetedCompany?.let { target -> target.id == company.company?.id } ?: true
        }
    }
    fun start(productionId: String) {
        // Set before super.start() so the vodList filter can read the targeted company once
        // results arrive.
        queryWrapper = ProductListQueryWrapper(productionId, ProductTypeHelper.VODCombinasion)
        super.start(SingleConfig(Requester.productListApollo(queryWrapper)))
    }

}
