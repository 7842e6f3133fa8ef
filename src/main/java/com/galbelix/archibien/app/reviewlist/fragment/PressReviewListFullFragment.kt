/*
 * Shows the full press review list for one entity. getArguments stores the graph id in a bundle,
 * getParams reads it back as an EntityIdentifier, and createListView wraps the shared recycler
 * binding in the press compositor.
 */
package com.galbelix.archibien.app.reviewlist.fragment

import com.galbelix.archibien.app.reviewlist.view.PressReviewListFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class PressReviewListFullFragment :
    BaseListViewFragment<PressReviewListFullViewCompositor, EntityIdentifier>() {

    override fun createListView(recyclerView: ViewRecyclerCommonBinding) =
        PressReviewListFullViewCompositor(recyclerView)

    /**
     * The !! throws if the fragment's arguments carry no graph id.
     */
    override fun getParams() =
        EntityIdentifier(bundleManager.extractGraphId()!!)

    companion object {
        fun getArguments(entityId: String) = BundleManager()
            .attachGraphId(entityId)
            .bundle
    }
}
