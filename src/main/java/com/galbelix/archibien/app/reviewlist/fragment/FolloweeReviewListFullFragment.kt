/*
 * Shows the full followee review list for one entity. getArguments stores the graph id in a
 * bundle, getParams reads it back as an EntityIdentifier, and createListView wraps the shared
 * recycler binding in the followee compositor.
 */
package com.galbelix.archibien.app.reviewlist.fragment

import com.galbelix.archibien.app.reviewlist.view.FolloweeReviewListFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class FolloweeReviewListFullFragment :
    BaseListViewFragment<FolloweeReviewListFullViewCompositor, EntityIdentifier>() {

    override fun createListView(recyclerView: ViewRecyclerCommonBinding) =
        FolloweeReviewListFullViewCompositor(recyclerView)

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
