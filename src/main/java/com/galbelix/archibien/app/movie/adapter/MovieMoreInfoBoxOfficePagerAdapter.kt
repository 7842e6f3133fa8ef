/*
 * Supplies the box-office tab for the more-info pager, creating a MovieBoxOfficeFragment keyed by
 * the tab's graph id.
 */
package com.galbelix.archibien.app.movie.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.app.movie.fragment.MovieBoxOfficeFragment
import com.galbelix.archibien.app.movie.model.MoreInfoTab
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.MoreInfoTabConfig

class MovieMoreInfoBoxOfficePagerAdapter(context: Context) : ViewPagerAdapterDelegate<MoreInfoTabConfig>(context) {

    override fun createFragment(): BaseViewFragment<*, *> {
        return MovieBoxOfficeFragment()
    }

    override fun getFragmentArguments(item: MoreInfoTabConfig): Bundle {
        return MovieBoxOfficeFragment.getArguments(item.graphId)
    }

    /**
     * Takes only items whose moreInfoTab is BOX_OFFICE.
     */
    override fun isHandlingSafely(item: MoreInfoTabConfig, position: Int): Boolean {
        return MoreInfoTab.BOX_OFFICE == item.moreInfoTab
    }


    /**
     * The title is a fixed literal rather than a string resource, so it is not localized.
     */
    override fun getPageTitle(item: MoreInfoTabConfig, position: Int): CharSequence? {
        return "Box Office"
    }

}
