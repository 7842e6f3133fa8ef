/*
 * Shows a user review list for one entity and keeps the compositor it creates so onResume can
 * refresh it. The arguments carry the graph id and an optional entity name. getParams reads the id
 * back, and createListView passes the name to the compositor.
 */
package com.galbelix.archibien.app.reviewlist.fragment

import com.galbelix.archibien.app.reviewlist.view.UserReviewListFullViewCompositor
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class UserReviewListFullFragment :
    BaseListViewFragment<UserReviewListFullViewCompositor, EntityIdentifier>() {

    lateinit var listViewCompositor: UserReviewListFullViewCompositor

    override fun onResume() {
        super.onResume()
        // When the user review list has been marked invalid, the compositor reloads. This needs
        // createListView to have run first, because reading the lateinit field before then throws.
        if (ShouldRefreshRequestManager.isUserReviewListInvalidated) {
            listViewCompositor.updateReviewSimple()
        }
    }

    override fun createListView(recyclerView: ViewRecyclerCommonBinding): UserReviewListFullViewCompositor {
        return UserReviewListFullViewCompositor(
            recyclerView,
            bundleManager.extractEntityName()
        ).also {
            // Kept so that onResume can reach the same compositor the base fragment displays.
            listViewCompositor = it
        }
    }

    override fun getParams() =
        EntityIdentifier(bundleManager.extractGraphId()!!)

    companion object {
        fun getArguments(entityId: String, entityName: String?) = BundleManager()
            .attachGraphId(entityId)
            .attachEntityName(entityName)
            .bundle
    }
}
