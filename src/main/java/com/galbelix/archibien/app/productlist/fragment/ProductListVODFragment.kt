/*
 * Hosts ProductListVODFullViewWrapperCompositor over an inflated full VOD list layout, while
 * getParams reads the graph id from the fragment's arguments, which getArguments fills. Unlike the
 * DVD list, the compositor here receives only the binding, not the id.
 */
package com.galbelix.archibien.app.productlist.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbelix.archibien.app.productlist.view.ProductListVODFullViewWrapperCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewFullVodListBinding

class ProductListVODFragment :
    BaseViewFragment<ProductListVODFullViewWrapperCompositor, GraphIdConfig>() {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProductListVODFullViewWrapperCompositor {
        // Inflates without attaching to container, so the binding root comes back unattached.
        return ViewFullVodListBinding.inflate(inflater, container, false).run {
            ProductListVODFullViewWrapperCompositor(this)
        }
    }

    override fun getParams(): GraphIdConfig {
        // A bundle not built by getArguments may lack the graph id, and then the !! throws.
        val graphId = BundleManager().from(this).extractGraphId()!!
        return GraphIdConfig(graphId)
    }

    companion object {
        fun getArguments(item: String): Bundle {
            return BundleManager().apply {
                attachGraphId(item)
            }.bundle
        }
    }
}
