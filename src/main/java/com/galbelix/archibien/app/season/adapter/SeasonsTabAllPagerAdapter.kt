/*
 * Base for string-item pager adapters in which every tab carries the same "all" season label;
 * subclasses supply the fragments.
 */
package com.galbelix.archibien.app.season.adapter

import android.content.Context
import com.galbelix.archibien.R
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate

abstract class SeasonsTabAllPagerAdapter(context: Context) : ViewPagerAdapterDelegate<String>(context) {

    override fun getPageTitle(item: String, position: Int): CharSequence? =
            context.getString(R.string.season_pager_all_tab_label)

}
