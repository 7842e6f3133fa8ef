/*
 * Provides the pager page for the want-to-see tab. It creates a MACWantToSeeMoviesPageFragment
 * whose arguments carry only userId. The page has a fixed string title and accepts only tab
 * configs marked TO_SEE.
 */
package com.galbelix.archibien.app.myallocine.mymovies.pager.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.fragment.MACWantToSeeOeuvresPageFragment
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.fragment.MACWantToSeeMoviesPageFragment
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MACMyOeuvresTabConfig

class MACWantToSeeMoviesPagerAdapter(
    context: Context,
    val userId: String
) : ViewPagerAdapterDelegate<MACMyOeuvresTabConfig>(context) {

    override fun createFragment(): BaseViewFragment<*, *> = MACWantToSeeMoviesPageFragment()

    /**
     * Unlike the seen adapter, no filter is passed, and the item is ignored.
     */
    override fun getFragmentArguments(item: MACMyOeuvresTabConfig): Bundle =
        MACWantToSeeOeuvresPageFragment.getArguments(userId)

    /**
     * The title does not depend on the item or the position.
     */
    override fun getPageTitle(item: MACMyOeuvresTabConfig, position: Int): CharSequence? =
        context.getString(R.string.to_see)

    /**
     * Returns true only for TO_SEE, so a SEEN config gets false.
     */
    override fun isHandlingSafely(item: MACMyOeuvresTabConfig, position: Int): Boolean =
        item.myOeuvresTab == MACMyOeuvresTab.TO_SEE
}
