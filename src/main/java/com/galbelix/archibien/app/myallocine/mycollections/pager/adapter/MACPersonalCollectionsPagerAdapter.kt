/*
 * Pager adapter for the personal tab. It creates a personal-collections page fragment and gives it
 * arguments built from the user id passed to the constructor. It titles the page with the
 * mac_perso string and handles only tab configs whose tab is PERSONAL.
 */
package com.galbelix.archibien.app.myallocine.mycollections.pager.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.mycollections.pager.model.MACMyCollectionsTab
import com.galbelix.archibien.app.myallocine.mycollections.personal.fragment.MACPersonalCollectionsPageFragment
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACMyCollectionsTabConfig

class MACPersonalCollectionsPagerAdapter(context: Context, val userId: String) :
    ViewPagerAdapterDelegate<MACMyCollectionsTabConfig>(context) {

    override fun createFragment(): BaseViewFragment<*, *> =
        MACPersonalCollectionsPageFragment()

    /**
     * The item is ignored, so every fragment from this adapter gets the same arguments, built only
     * from userId.
     */
    override fun getFragmentArguments(item: MACMyCollectionsTabConfig): Bundle =
        MACPersonalCollectionsPageFragment.getArguments(userId)

    override fun getPageTitle(item: MACMyCollectionsTabConfig, position: Int) =
        context.getString(R.string.mac_perso)

    /**
     * True only when the config's tab is PERSONAL; configs for any other tab are rejected by this
     * adapter.
     */
    override fun isHandlingSafely(item: MACMyCollectionsTabConfig, position: Int): Boolean =
        item.myCollectionsTab == MACMyCollectionsTab.PERSONAL
}
