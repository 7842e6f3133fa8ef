/*
 * Movie list screen built on the shared production list activity, with a movie-specific view
 * model. The analytics screen tag is picked from the selected tab and whether the profile belongs
 * to the current user. The companion builds the launch intent from a tab and an optional user id.
 */
package com.galbelix.archibien.app.myallocine.mymovies.activity

import android.content.Context
import android.content.Intent

import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListActivity
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.myallocine.mymovies.viewmodel.MACMovieListVM
import com.galbelix.archibien.base.util.BundleManager

class MACMovieListActivity : MACProductionListActivity() {

    override var vm: MACProductionListVM = MACMovieListVM()

    /**
     * This is recomputed on every read, so it follows tab changes. For example, the RATED tab on
     * another user's profile gives "My_Other_MovieSeen", and any tab other than RATED counts as
     * watchlist.
     */
    override val gAScreenTAG: String get() = if(vm.selectedTab.value == MACProductionListPageTabs.RATED) {
        if(vm.isThisCurrentUser) "My_Movies_Seen" else "My_Other_MovieSeen"
    } else {
        if(vm.isThisCurrentUser) "My_Movies_Watchlist" else "My_Other_MovieWatchlist"
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, userId: String?, tab: MACProductionListPageTabs) {
            context.startActivity(getStartIntent(context, userId, tab))
        }

        /**
         * The tab is always attached, but the user id is attached only when non-null; both
         * BundleManager instances write into the same intent.
         */
        fun getStartIntent(context: Context, userId: String?, tab: MACProductionListPageTabs) = Intent(context, MACMovieListActivity::class.java).apply {
            BundleManager()
                    .attachMACProductionListTab(tab)
                    .into(this)
            userId?.let {
                BundleManager()
                        .attachUserId(userId)
                        .into(this)
            }
        }
    }
}
