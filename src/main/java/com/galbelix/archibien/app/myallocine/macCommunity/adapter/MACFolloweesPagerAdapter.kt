/*
 * Supplies the Followed tab of the community view pager. The adapter accepts a config only when
 * its tab equals the companion's FOLLOWEES constant, and it titles the page with the followed
 * string. It creates a MACFolloweesPageFragment whose arguments carry the userId given at
 * construction, so the page lists that user's followees.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.fragment.MACFolloweesPageFragment
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACMyCommunityTabConfig

class MACFolloweesPagerAdapter(context: Context, val userId: String) : ViewPagerAdapterDelegate<MACMyCommunityTabConfig>(context) {

    /**
     * The match uses the tab alone, and position plays no part.
     */
    override fun isHandlingSafely(item: MACMyCommunityTabConfig, position: Int) = item.myCommunityTab == tab
    override fun getPageTitle(item: MACMyCommunityTabConfig, position: Int): CharSequence? = context.resources.getString(R.string.followed)
    override fun createFragment(): BaseViewFragment<*, *> = MACFolloweesPageFragment()
    /**
     * The arguments come from the constructor's userId, not from the config item.
     */
    override fun getFragmentArguments(item: MACMyCommunityTabConfig): Bundle =
        MACFolloweesPageFragment.getArguments(userId)

    companion object {
        // This shared constant is the value isHandlingSafely compares against.
        val tab = MACMyCommunityTab.FOLLOWEES
    }
}
