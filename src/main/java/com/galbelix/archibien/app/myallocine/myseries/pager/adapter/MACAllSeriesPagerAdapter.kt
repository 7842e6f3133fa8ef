/*
 * Pager page delegate for the SEEN tab of the series pager. It claims tab configs whose tab is
 * SEEN and creates a MACSeenSeriesPageFragment with arguments from the shared seen-oeuvres helper.
 * It titles the page with the all-series string.
 */
package com.galbelix.archibien.app.myallocine.myseries.pager.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.fragment.MACSeenOeuvresPageFragment
import com.galbelix.archibien.app.myallocine.myseries.seen.fragment.MACSeenSeriesPageFragment
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACMyOeuvresTabConfig

class MACAllSeriesPagerAdapter(context: Context, val userId: String, private val defaultFilter: ProductionFilter? = null) : ViewPagerAdapterDelegate<MACMyOeuvresTabConfig>(context) {

    /**
     * Only the tab decides and position is ignored, so the delegate matches wherever SEEN sits in
     * the list.
     */
    override fun isHandlingSafely(item: MACMyOeuvresTabConfig, position: Int) = item.myOeuvresTab == MACMyOeuvresTab.SEEN

    override fun createFragment(): BaseViewFragment<*, *> = MACSeenSeriesPageFragment()

    /**
     * item is unused, so every page gets a bundle built from the same constructor values.
     */
    override fun getFragmentArguments(item: MACMyOeuvresTabConfig): Bundle = MACSeenOeuvresPageFragment.getArguments(userId, defaultFilter)

    override fun getPageTitle(item: MACMyOeuvresTabConfig, position: Int): CharSequence? = context.getString(R.string.mac_series_tab_all)
}
