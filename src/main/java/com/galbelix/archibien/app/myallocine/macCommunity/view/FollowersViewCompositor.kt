/*
 * Builds a user's followers page in the same way as the followees page, without the Facebook
 * import. A single-request aware gets the followers list request, and a nested
 * FollowersListViewCompositor gets the same query wrapper. restartView reruns both only when
 * ShouldRefreshRequestManager flags the followers list as invalidated.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.view

import androidx.lifecycle.Lifecycle

import com.galbelix.archibien.app.myallocine.macProfile.request.MACFollowersListQueryWrapper
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageFollowersBinding

class FollowersViewCompositor(binding: PageFollowersBinding, relevantLifecycle: Lifecycle)
    : BaseViewCompositor<PageFollowersBinding, GraphIdConfig>(binding, relevantLifecycle) {

    /**
     * Each read builds a new wrapper from params.graphId with a null second argument, so it is
     * valid only once params is set.
     */
    private val config
        get() = MACFollowersListQueryWrapper(params.graphId, null)

    fun restartView() {
        if (ShouldRefreshRequestManager.isFollowersListInvalidated) {
            viewCompoManager.getSingleAware().setIsLoading()
            // A fresh SingleConfig is built for each restart instead of reusing the one from
            // createViewStartable.
            viewCompoManager.setupSingleAware(binding, SingleConfig(Requester.macFollowersListApollo(config)))
            viewCompoManager.getStartableView(FollowersListViewCompositor::class)?.apply {
                restart(config)
            }
        }
    }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)
        // The aware receives the SingleConfig, while the nested list receives the bare query
        // wrapper.
        SingleConfig(Requester.macFollowersListApollo(config)).apply {
            viewCompoManager.setupSingleAware(binding, this)
            viewCompoManager.addStartableView(FollowersListViewCompositor(binding.followersList), config)
        }
    }
}
