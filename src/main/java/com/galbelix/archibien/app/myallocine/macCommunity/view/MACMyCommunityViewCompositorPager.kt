/*
 * Builds the community pager for an entity. The pager VM and the number of pages depend on whether
 * params.graphId belongs to the current user. The current user gets MACMyCommunityPagerVM plus a
 * followees-activity page, and anyone else gets MACTheirCommunityPagerVM. Both cases then get
 * followees and followers pages.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.view

import com.galbelix.archibien.app.myallocine.macCommunity.adapter.MACFolloweesActivityPagerAdapter
import com.galbelix.archibien.app.myallocine.macCommunity.adapter.MACFolloweesPagerAdapter
import com.galbelix.archibien.app.myallocine.macCommunity.adapter.MACFollowersPagerAdapter
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACMyCommunityPagerVM
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACTheirCommunityPagerVM
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class MACMyCommunityViewCompositorPager(binding: ViewPagerCommonBinding)
    : BaseViewCompositorPager<EntityIdentifier>(binding) {

    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)
        // For example, the user's own graphId gives three adapters (activity, followees,
        // followers), and another user's graphId gives two.
        if (UserSharedPreferences.isThisUserIsCurrentUser(params.graphId)) {
            addVM(retrieveVM(MACMyCommunityPagerVM::class, params))
            addAdapter(MACFolloweesActivityPagerAdapter(ctx))
        } else {
            addVM(retrieveVM(MACTheirCommunityPagerVM::class, params))
        }
        // These are added after the branch, so for the current user they come after the activity
        // adapter.
        addAdapter(MACFolloweesPagerAdapter(ctx, params.graphId))
        addAdapter(MACFollowersPagerAdapter(ctx, params.graphId))
    }
}
