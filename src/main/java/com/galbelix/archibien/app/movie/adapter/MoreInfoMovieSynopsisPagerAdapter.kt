/*
 * Supplies the synopsis tab for the more-info pager: a MovieSynopsisFragment with the tab's graph
 * id as arguments.
 */
package com.galbelix.archibien.app.movie.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.fragment.MovieSynopsisFragment
import com.galbelix.archibien.app.movie.model.MoreInfoTab
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MoreInfoTabConfig

class MoreInfoMovieSynopsisPagerAdapter(context: Context) : ViewPagerAdapterDelegate<MoreInfoTabConfig>(context) {

    override fun createFragment(): BaseViewFragment<*, *> {
        return MovieSynopsisFragment()
    }

    /**
     * Only the graph id from the tab config is passed to the fragment.
     */
    override fun getFragmentArguments(item: MoreInfoTabConfig): Bundle {
        return MovieSynopsisFragment.getArguments(item.graphId)
    }

    override fun getPageTitle(item: MoreInfoTabConfig, position: Int): CharSequence? {
        return context.getString(R.string.synopsis)
    }

    /**
     * Claims only items whose moreInfoTab is SYNOPSIS, so other tab types are left to other
     * delegates.
     */
    override fun isHandlingSafely(item: MoreInfoTabConfig, position: Int): Boolean {
        return MoreInfoTab.SYNOPSIS == item.moreInfoTab
    }

}
