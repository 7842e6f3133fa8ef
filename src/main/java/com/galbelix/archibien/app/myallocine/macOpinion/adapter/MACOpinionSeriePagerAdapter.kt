/*
 * Supplies the series page of the opinion pager for one user: each call to createFragment builds a
 * new MACOpinionSeriePageFragment, whose arguments come from userId alone.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macOpinion.fragment.MACOpinionSeriePageFragment
import com.galbelix.archibien.app.myallocine.macOpinion.model.MACOpinionTab
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACOpinionTabConfig

class MACOpinionSeriePagerAdapter(
    context: Context,
    val userId: String
) : ViewPagerAdapterDelegate<MACOpinionTabConfig> (context) {

    override fun createFragment (): BaseViewFragment<*, *> = MACOpinionSeriePageFragment()

    override fun getFragmentArguments (item: MACOpinionTabConfig): Bundle = MACOpinionSeriePageFragment.getArguments(
        userId)

    /**
     * The title is always the series string; item and position are not read.
     */
    override fun getPageTitle (item: MACOpinionTabConfig, position: Int): CharSequence? =
        context.resources.getString (R.string.series)

    /**
     * True only for a config whose tab is SERIES; a MOVIES config gives false.
     */
    override fun isHandlingSafely (item: MACOpinionTabConfig, position: Int): Boolean =
        item.myOpinionTab == MACOpinionTab.SERIES
}
