/*
 * Builds the launch intent for the series screen and fills in the series-specific parts of the
 * shared MACMyOeuvresActivity: two toolbar title strings and a pager config. The config pairs
 * MACMySeriesPagerVM, which emits the SEEN and TO_SEE tabs, with one page adapter per tab. Each
 * adapter claims one of those tabs.
 */
package com.galbelix.archibien.app.myallocine.myseries.activity

import android.content.Context
import android.content.Intent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.pager.MACMyOeuvresActivity
import com.galbelix.archibien.app.myallocine.common.myoeuvres.pager.MACMyOeuvresViewCompositorPager
import com.galbelix.archibien.app.myallocine.myseries.pager.adapter.MACAllSeriesPagerAdapter
import com.galbelix.archibien.app.myallocine.myseries.pager.adapter.MACWantToSeeSeriesPagerAdapter
import com.galbelix.archibien.app.myallocine.myseries.pager.viewmodel.MACMySeriesPagerVM
import com.galbelix.archibien.base.util.BundleManager

class MACMySeriesActivity : MACMyOeuvresActivity() {
    companion object {

        fun getStartIntent(context: Context, userId: String?, tab: MACMyOeuvresTab, defaultFilter: ProductionFilter? = null) =

                Intent(context, MACMySeriesActivity::class.java).also {

                    // The tab is always attached. The filter and user id are attached only when
                    // non-null, so a missing value leaves no extra in the intent rather than a
                    // null one.
                    BundleManager().attachMACMyMoviesPagerTab(tab).into(it)
                    if (defaultFilter != null) BundleManager().attachMACDefaultFilter(defaultFilter).into(it)
                    if (userId != null) BundleManager().attachUserId(userId).into(it)
                }

        /**
         * JvmStatic exposes this as a static method, so Java callers need not go through
         * Companion.
         */
        @JvmStatic
        fun startActivity(context: Context, userId: String?, tab: MACMyOeuvresTab, defaultFilter: ProductionFilter? = null) {

            context.startActivity(getStartIntent(context, userId, tab, defaultFilter))
        }
    }

    override val toolbarTitleSelf: String get() = getString(R.string.mac_my_series)

    override val toolbarTitleOther: String get() = getString(R.string.mac_their_series)

    /**
     * A fresh config and fresh adapters are built on each read. userId and defaultFilter come from
     * the base activity, and only the SEEN adapter receives the filter.
     */
    override val viewCompositorPagerConfig get() = MACMyOeuvresViewCompositorPager.MyOeuvresViewCompositorPagerConfig(MACMySeriesPagerVM::class, listOf(MACAllSeriesPagerAdapter(this, userId, defaultFilter), MACWantToSeeSeriesPagerAdapter(this, userId)))
}
