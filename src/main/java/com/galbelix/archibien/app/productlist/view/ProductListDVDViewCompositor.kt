/*
 * Builds the same DVD list as the row compositor but without its layout, decoration, header or
 * click handling, so those come from ProductListViewCompositor. The query pairs the graph id with
 * ProductTypeHelper.DVDCombinasion, and productionID, null by default, goes to the adapter.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.adapter.ProductDVDAdapter
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.productlist.viewmodel.ProductDVDListVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class ProductListDVDViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val productionID: String? = null
) : ProductListViewCompositor(binding) {

    override fun composeRecycler(params: GraphIdConfig) {
        super.composeRecycler(params)
        addRecyclerPageableVM(ProductDVDListVM::class,
            ProductListQueryWrapper(params.graphId, ProductTypeHelper.DVDCombinasion)
        )
        addAdapter(ProductDVDAdapter(productionID, this))
    }
}
