/*
 * Shows the DVD products for one graph id as a horizontal row under a header, and a click on the
 * header opens ProductListActivity for the same graph id. composeRecycler builds on the base setup
 * by adding a pageable DVD view model and its adapter. It then sets the layout, a decoration and
 * the header.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.activity.ProductListActivity
import com.galbelix.archibien.app.productlist.adapter.ProductDVDAdapter
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.productlist.viewmodel.ProductDVDListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class ProductListDVDRowViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val productionID: String? = null
) : ProductListViewCompositor(binding) {

    /**
     * Only header clicks are handled here, and every other action goes to the base handler. The
     * returned lambda reads params only when it runs, not when the handler is built.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickOnHeader -> ({ ProductListActivity.startActivity(action.context, params.graphId) })
        else -> super.getHandler(action)
    }

    override fun composeRecycler(params: GraphIdConfig) {
        // The base setup runs first so the additions below build on it.
        super.composeRecycler(params)
        addRecyclerPageableVM(ProductDVDListVM::class,
            ProductListQueryWrapper(params.graphId, ProductTypeHelper.DVDCombinasion)
        )
        addAdapter(ProductDVDAdapter(productionID, this))
        setLayoutManager(HorizontalLayoutManager())
        addDecoration(getDefaultDecoration())
        headerDelegate.addDefaultHeader(ctx.getString(R.string.see_or_see_again), true)
    }
}
