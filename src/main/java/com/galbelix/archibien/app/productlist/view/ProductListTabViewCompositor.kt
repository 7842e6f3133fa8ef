/*
 * Wraps a ProductListViewCompositorPager in a view compositor and keeps the pager's input in step
 * with the graph id. When views are created, the pager is registered as a startable view with a
 * ProductTabOeuvre. On each start, its ProductTabVM gets a fresh ProductTabOeuvre built from the
 * new params.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.ProductTabOeuvre
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ProductTabListBinding

class ProductListTabViewCompositor(binding: ProductTabListBinding) : BaseViewCompositor<ProductTabListBinding, GraphIdConfig>(binding) {

    val pager = ProductListViewCompositorPager(binding.carouselPager).apply {
        parentContainer = binding.root
    }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)
        // The pager's first ProductTabOeuvre is built from this.params rather than from the
        // argument.
        viewCompoManager.addStartableView(pager, oeuvre(this.params))
    }

    override fun start(params: GraphIdConfig) {
        super.start(params)
        pager.getVM<ProductTabVM>()
                .params = oeuvre(params)
    }

    // The pager takes the production type too; it is read from the graph id.
    private fun oeuvre(params: GraphIdConfig) = ProductTabOeuvre(params.graphId,
            if (EntityIdentifier(params.graphId).legacyId.modelType == MetaModel.MODEL_TYPE.tvserie) ProductionType.SERIES else ProductionType.MOVIE)

}
