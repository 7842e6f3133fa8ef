/*
 * Builds one horizontal row holding both VOD and DVD products for a graph id, under a header that
 * opens ProductTabPagerActivity. composeRecycler registers one pageable view model and one adapter
 * for each product type. It then puts a ProductTabAlternateRequester on multiPageable, whose map
 * ties each ProductTab to its view model class. SELECTED_PRODUCT_TAB seeds that requester, so it
 * has to be set before composeRecycler runs.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.R
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.activity.ProductTabPagerActivity
import com.galbelix.archibien.app.productlist.adapter.ProductDVDAdapter
import com.galbelix.archibien.app.productlist.adapter.ProductVODAdapter
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.productlist.viewmodel.ProductDVDListVM
import com.galbelix.archibien.app.productlist.viewmodel.ProductVODListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.requester.ProductTabAlternateRequester
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class ProductListRowViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val productionID: String? = null
) : ProductListViewCompositor(binding) {

    lateinit var alternateRequester: ProductTabAlternateRequester
    lateinit var graphId: GraphIdConfig

    /**
     * Read only when composeRecycler creates the requester, so reassigning it afterwards leaves
     * the requester already built unchanged.
     */
    var SELECTED_PRODUCT_TAB = ProductTab.VOD

    /**
     * A tvserie model type in the graph id's legacy id opens the pager as SERIES, and every other
     * model type opens it as MOVIE.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickOnHeader -> ({ ProductTabPagerActivity.startActivity(action.context, params.graphId,
            // The production type is read from the graph id.
            if (EntityIdentifier(params.graphId).legacyId.modelType == MetaModel.MODEL_TYPE.tvserie) ProductionType.SERIES else ProductionType.MOVIE) })
        else -> super.getHandler(action)
    }

    override fun composeRecycler(params: GraphIdConfig) {
        super.composeRecycler(params)

        // The header title is the same string resource the DVD row uses.
        headerDelegate.addDefaultHeader(
            title = ctx.getString(R.string.see_or_see_again),
            overrideCount = false
        )

        addRecyclerPageableVM(ProductVODListVM::class,
            ProductListQueryWrapper(params.graphId, ProductTypeHelper.VODCombinasion)
        )

        addRecyclerPageableVM(ProductDVDListVM::class,
            ProductListQueryWrapper(params.graphId, ProductTypeHelper.DVDCombinasion)
        )

        addAdapter(ProductVODAdapter(this))
        addAdapter(ProductDVDAdapter(productionID, this))

        setLayoutManager(HorizontalLayoutManager())

        alternateRequester = ProductTabAlternateRequester(SELECTED_PRODUCT_TAB)
        // Each key maps to the class of a view model registered above: VOD first, then DVD.
        alternateRequester.alternateMap.apply {
            put(ProductTab.VOD, ProductVODListVM::class.java)
            put(ProductTab.DVD, ProductDVDListVM::class.java)
        }
        multiPageable.requester = alternateRequester
    }
}
