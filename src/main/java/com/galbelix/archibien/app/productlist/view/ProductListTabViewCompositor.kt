package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ProductTabListBinding

class ProductListTabViewCompositor(binding: ProductTabListBinding) : BaseViewCompositor<ProductTabListBinding, GraphIdConfig>(binding) {

    /**
     * The pager is built and attached to the root view when the compositor is constructed, before
     * any params exist.
     */
    val pager = ProductListViewCompositorPager(binding.carouselPager).apply {
        setParentContainer(binding.root)
    }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)
        viewCompoManager.addStartableView(pager, this.params)
    }

    override fun start(params: GraphIdConfig) {
        // The pager's view model must be a ProductTabVM here, or the cast throws
        // ClassCastException.
        super.start(params)
        (pager.getVM() as ProductTabVM)
                .setParams(params)
    }

}
