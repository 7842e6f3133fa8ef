/*
 * Wraps the full VOD list screen. After base setup, it registers a
 * ProductListVODFullViewCompositor on the inner recycler binding, passing it the same start
 * params.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewFullVodListBinding

class ProductListVODFullViewWrapperCompositor(
    binding: ViewFullVodListBinding
) : BaseViewCompositor<ViewFullVodListBinding, GraphIdConfig>(binding) {

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)

        viewCompoManager.addStartableView(
            ProductListVODFullViewCompositor(binding.recyclerView),
            startableParams
        )
    }
}
