/*
 * Adapts the shared production-list screen to series. It supplies a series view model and builds
 * launch intents that carry the selected tab and, optionally, a user id. It also derives a screen
 * tag from the selected tab and from whether the list belongs to the current user.
 */
package com.galbelix.archibien.app.myallocine.myseries.activity

import android.content.Context
import android.content.Intent

import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListActivity
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.myallocine.myseries.viewmodel.MACSerieListVM
import com.galbelix.archibien.base.util.BundleManager

import kotlin.jvm.JvmStatic

class MACSerieListActivity : MACProductionListActivity() {

    /**
     * The base activity works through this property; here it is always a MACSerieListVM instance.
     */
    override var vm: MACProductionListVM = MACSerieListVM()

    companion object {
        fun getStartIntent(context: Context, userId: String?, tab: MACProductionListPageTabs): Intent {
            val intent = Intent(context, MACSerieListActivity::class.java)
            BundleManager().attachMACProductionListTab(tab).into(intent)
            // A null userId adds nothing, so the intent then carries only the tab.
            userId?.let { BundleManager().attachUserId(it).into(intent) }

            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, userId: String?, tab: MACProductionListPageTabs) =
            context.startActivity(getStartIntent(context, userId, tab))
    }

    /**
     * This is recomputed on every read. RATED maps to the all or following tags, and any other tab
     * maps to the watchlist tags. Each case is then split by current user versus another user.
     */
    override val gAScreenTAG: String get() = if (vm.selectedTab.value == MACProductionListPageTabs.RATED) {
        if (vm.isThisCurrentUser()) "My_TVSeries_All" else "My_Other_TVSeriesFollowing"
    } else {
        if (vm.isThisCurrentUser()) "My_TVSeries_Watchlist" else "My_Other_TVSeriesWatchlist"
    }
}
