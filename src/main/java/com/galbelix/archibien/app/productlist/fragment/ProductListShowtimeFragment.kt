/*
 * Hosts the full showtime list for one graph id. getArguments packs the id into a Bundle.
 * getParams later reads it back into the GraphIdConfig that drives the compositor built by
 * createListView.
 */
package com.galbelix.archibien.app.productlist.fragment

import android.os.Bundle
import com.galbelix.archibien.app.productlist.view.ProductListShowtimeFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class ProductListShowtimeFragment : BaseListViewFragment<ProductListShowtimeFullViewCompositor, GraphIdConfig>() {

    override fun createListView(recyclerView: ViewRecyclerCommonBinding) = ProductListShowtimeFullViewCompositor(recyclerView)

    /**
     * The !! makes a graph id in the arguments a precondition, so build those arguments with
     * getArguments.
     */
    override fun getParams() = GraphIdConfig(BundleManager().from(this).extractGraphId()!!)


    companion object {

        fun getArguments(item: String): Bundle {
            val bundleManager = BundleManager()
            bundleManager.attachGraphId(item)
            return bundleManager.bundle
        }
    }
}
