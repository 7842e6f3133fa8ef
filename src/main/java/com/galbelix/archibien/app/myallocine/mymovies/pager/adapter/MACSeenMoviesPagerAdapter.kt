/*
 * Provides the pager page for the seen-movies tab. It creates a MACSeenMoviesPageFragment and
 * gives it arguments built from userId and defaultFilter. The page title is a plural string, and
 * the page accepts only tab configs marked SEEN.
 */
package com.galbelix.archibien.app.myallocine.mymovies.pager.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.fragment.MACSeenOeuvresPageFragment
import com.galbelix.archibien.app.myallocine.mymovies.seen.fragment.MACSeenMoviesPageFragment
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACMyOeuvresTabConfig

class MACSeenMoviesPagerAdapter(
    context: Context,
    val userId: String,
    private var defaultFilter: ProductionFilter? = null
) : ViewPagerAdapterDelegate<MACMyOeuvresTabConfig>(context) {

    override fun createFragment(): BaseViewFragment<*, *> = MACSeenMoviesPageFragment()

    /**
     * The item is ignored, so every page built here gets the same arguments from userId and the
     * current defaultFilter, which may be null.
     */
    override fun getFragmentArguments(item: MACMyOeuvresTabConfig): Bundle =
        MACSeenOeuvresPageFragment.getArguments(userId, defaultFilter)

    // Plural form of the "seen" label
    override fun getPageTitle(item: MACMyOeuvresTabConfig, position: Int): CharSequence? =
        context.resources.getQuantityString(R.plurals.seen, 2)

    /**
     * Returns true only for the SEEN tab, so a TO_SEE config gets false.
     */
    override fun isHandlingSafely(item: MACMyOeuvresTabConfig, position: Int): Boolean =
        item.myOeuvresTab == MACMyOeuvresTab.SEEN
}
