package com.galbelix.archibien.app.myallocine.macCommunity.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.macCommunity.view.FolloweesViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.PageFolloweesBinding

class MACFolloweesPageFragment : BaseViewFragment<FolloweesViewCompositor, GraphIdConfig>() {

    /**
     * Assigned in createView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewCompositor : FolloweesViewCompositor

    /**
     * When result of activity (because social request made by us) is called, handle
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is passed on, whatever its request code, so createView must
        // already have run.
        viewCompositor.importFacebookFriendsDelegateVM.onFacebookActivityResult(requestCode, resultCode, data)
    }

    /**
     * Callback when page associated with this fragment becomes visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Restarts only while resumed; hint changes before or after that do nothing here.
        if (visible && isResumed) {
            viewCompositor.restartView()
        }
    }

    /**
     * Create the view.
     * @param inflater  the layout inflater
     * @param container the view container
     * @return the view
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FolloweesViewCompositor {
        val bindings: PageFolloweesBinding = PageFolloweesBinding.inflate(inflater, container, false)
        viewCompositor = FolloweesViewCompositor(bindings, lifecycle)
        return viewCompositor
    }

    /**
     * Get parameters.
     * @return the parameters
     */
    override fun getParams(): GraphIdConfig {
        // The double bang throws NullPointerException when the arguments hold no user id, so this
        // fragment must be created through getArguments(userId).
        return BundleManager().from(this).extractUserId()?.let { GraphIdConfig(it) }!!
    }

    companion object {
        /**
         * Get arguments connected to a user.
         * @param userId the user id
         * @return the bundle
         */
        fun getArguments(userId: String): Bundle {
            val bundleManager = BundleManager()
            bundleManager.attachUserId(userId)
            return bundleManager.bundle
        }
    }
}
