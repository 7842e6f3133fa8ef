/*
 * Shows a product list through ProductListDVDFullViewCompositor, giving it the recycler binding
 * and a graph id read back from the fragment's arguments; getArguments builds the bundle that
 * carries that id.
 */
package com.galbelix.archibien.app.productlist.fragment

import android.os.Bundle
import com.galbelix.archibien.app.productlist.view.ProductListDVDFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class ProductListDVDFragment :
    BaseListViewFragment<ProductListDVDFullViewCompositor, GraphIdConfig>() {

    override fun createListView(recyclerView: ViewRecyclerCommonBinding): ProductListDVDFullViewCompositor {
        return ProductListDVDFullViewCompositor(
            recyclerView,
            getParams().graphId,
        )
    }

    override fun getParams(): GraphIdConfig {
        // The arguments must hold a graph id, as getArguments puts there; if extractGraphId
        // returns null the !! throws.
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
