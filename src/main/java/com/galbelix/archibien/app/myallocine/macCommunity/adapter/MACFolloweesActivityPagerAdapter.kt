/*
 * Supplies the Activity tab of the community view pager. The adapter accepts a config only when
 * its tab equals the companion's ACTIVITY constant, and it titles the page with the activity
 * string. It creates a MACFolloweesActivityPageFragment whose arguments do not depend on the
 * config or on any user id.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.fragment.MACFolloweesActivityPageFragment
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACMyCommunityTabConfig

class MACFolloweesActivityPagerAdapter(context: Context) :
    ViewPagerAdapterDelegate<MACMyCommunityTabConfig>(context) {

    /**
     * The match uses the tab alone, and position plays no part.
     */
    override fun isHandlingSafely(item: MACMyCommunityTabConfig, position: Int) = item.myCommunityTab == tab
    override fun getPageTitle(item: MACMyCommunityTabConfig, position: Int): CharSequence? = context.resources.getString(R.string.activity)
    override fun createFragment(): BaseViewFragment<*, *> = MACFolloweesActivityPageFragment()
    /**
     * The item is unused, so every activity page gets the same arguments.
     */
    override fun getFragmentArguments(item: MACMyCommunityTabConfig): Bundle =
        MACFolloweesActivityPageFragment.getArguments()

    companion object {
        // This shared constant is the value isHandlingSafely compares against.
        val tab = MACMyCommunityTab.ACTIVITY
    }
}
