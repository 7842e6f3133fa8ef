/*
 * Hosts the followed-collections page for one user. The id is read from the fragment's bundle in
 * onCreate, wrapped into a query wrapper by getParams, and passed with the inflated binding to the
 * page compositor.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACFollowedCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.followed.viewcompositor.MACFollowedCollectionsPageCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.PageMacFollowedCollectionsBinding

/**
 * Fragment that shows followed collections by selected user
 */
class MACFollowedCollectionsPageFragment : BaseViewFragment<MACFollowedCollectionsPageCompositor, MACFollowedCollectionsListQueryWrapper>() {

    /**
     * Null until onCreate runs, and it stays null if no id was attached.
     */
    var userId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId =
                BundleManager().from(this).extractUserId()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): MACFollowedCollectionsPageCompositor {
        return MACFollowedCollectionsPageCompositor(
                PageMacFollowedCollectionsBinding.inflate(inflater, container, false)
        )
    }

    override fun getParams(): MACFollowedCollectionsListQueryWrapper {
        // A missing id becomes an empty string, so a wrapper is always built.
        return MACFollowedCollectionsListQueryWrapper(userId ?: "")
    }

    companion object {
        /**
         * Builds the argument bundle with the same BundleManager user-id attachment that onCreate
         * extracts.
         */
        fun getArguments(userId: String): Bundle {
            return BundleManager().attachUserId(userId).bundle
        }
    }

}
