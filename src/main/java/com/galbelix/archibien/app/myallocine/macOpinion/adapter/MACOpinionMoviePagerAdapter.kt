/*
 * Supplies the movies page of the opinion pager for one user: each call to createFragment builds a
 * new MACOpinionMoviePageFragment, whose arguments come from userId alone.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.adapter

import android.content.Context
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macOpinion.fragment.MACOpinionMoviePageFragment
import com.galbelix.archibien.app.myallocine.macOpinion.model.MACOpinionTab
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACOpinionTabConfig

class MACOpinionMoviePagerAdapter(
    context: Context,
    val userId: String
) : ViewPagerAdapterDelegate<MACOpinionTabConfig> (context) {

    override fun createFragment (): BaseViewFragment<*, *> = MACOpinionMoviePageFragment()

    /**
     * The item is ignored; every page gets the same arguments built from userId.
     */
    override fun getFragmentArguments (item: MACOpinionTabConfig): Bundle = MACOpinionMoviePageFragment.getArguments(
        userId)

    override fun getPageTitle (item: MACOpinionTabConfig, position: Int): CharSequence? =
        context.resources.getString (R.string.movies)

    /**
     * True only for a config whose tab is MOVIES; a SERIES config gives false.
     */
    override fun isHandlingSafely (item: MACOpinionTabConfig, position: Int): Boolean =
        item.myOpinionTab == MACOpinionTab.MOVIES
}
