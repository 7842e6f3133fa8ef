/*
 * Supplies a recycler list page whose query is keyed by a user id. getArguments stores the current
 * user's id in a bundle, and getParams reads it back from the fragment's arguments into the query
 * wrapper. createListView hands the list binding to the compositor that renders the list.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.fragment

import android.os.Bundle

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.view.FolloweesActionListViewCompositor
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACFolloweesActivityPageFragment : BaseListViewFragment<FolloweesActionListViewCompositor, MACFolloweesActionListQueryWrapper>() {

    /**
     * Get the list view compositor.
     * @return the list view compositor
     */
    override fun createListView(recyclerView: ViewRecyclerCommonBinding): FolloweesActionListViewCompositor {
        return FolloweesActionListViewCompositor(recyclerView)
    }

    /**
     * Get parameters.
     * @return the parameters
     */
    override fun getParams(): MACFolloweesActionListQueryWrapper {
        // Reads the id written by attachUserId in getArguments; whatever extractUserId returns,
        // null included, goes to the wrapper unchanged.
        return MACFolloweesActionListQueryWrapper(BundleManager().from(this).extractUserId())
    }


    companion object {
        /**
         * Get arguments connected to the current user.
         * @return the bundle
         */
        fun getArguments(): Bundle {
            val bundleManager = BundleManager()
            // With no current user, the safe call passes null to attachUserId.
            bundleManager.attachUserId(UserSharedPreferences.currentUser?.id)
            return bundleManager.bundle
        }
    }
}
