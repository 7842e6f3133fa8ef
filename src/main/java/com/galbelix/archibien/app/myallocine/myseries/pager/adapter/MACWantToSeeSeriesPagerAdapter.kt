/*
 * Pager page delegate for the TO_SEE tab. It claims configs whose tab is TO_SEE, creates a
 * MACWantToSeeSeriesPageFragment and titles it with the want_to_see string.
 */
package com.galbelix.archibien.app.myallocine.myseries.pager.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.fragment.MACWantToSeeOeuvresPageFragment
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.fragment.MACWantToSeeSeriesPageFragment
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACMyOeuvresTabConfig

class MACWantToSeeSeriesPagerAdapter(context: Context, val userId: String) : ViewPagerAdapterDelegate<MACMyOeuvresTabConfig>(context) {

    /**
     * Position is ignored, so matching rests on the tab value alone.
     */
    override fun isHandlingSafely(item: MACMyOeuvresTabConfig, position: Int): Boolean {
        return item.myOeuvresTab == MACMyOeuvresTab.TO_SEE
    }

    override fun createFragment(): BaseViewFragment<*, *> = MACWantToSeeSeriesPageFragment()

    /**
     * Arguments carry only userId and item is unused. Unlike the SEEN adapter, this page receives
     * no default filter.
     */
    override fun getFragmentArguments(item: MACMyOeuvresTabConfig): Bundle =
            MACWantToSeeOeuvresPageFragment.getArguments(userId)

    override fun getPageTitle(item: MACMyOeuvresTabConfig, position: Int): CharSequence? =
            context.getString(R.string.want_to_see)
}
