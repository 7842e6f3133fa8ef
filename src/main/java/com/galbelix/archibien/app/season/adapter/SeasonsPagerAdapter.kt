/*
 * Gives the pager one SeasonPageFragment per season, with that season's ids as arguments, and
 * titles each tab through a formatted season string resource.
 */
package com.galbelix.archibien.app.season.adapter

import android.content.Context
import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.fragment.SeasonPageFragment
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate

open class SeasonsPagerAdapter(context: Context) :
        ViewPagerAdapterDelegate<Season>(context) {

    override fun createFragment(): BaseViewFragment<*, *> = SeasonPageFragment()

    override fun getFragmentArguments(item: Season) = SeasonPageFragment.getArguments(item)

    /**
     * Uses the season number, not the position, so season 3 shows "3" in any tab.
     */
    override fun getPageTitle(item: Season, position: Int): CharSequence? =
            context.getString(R.string.season_X, item.number.toString())

}
