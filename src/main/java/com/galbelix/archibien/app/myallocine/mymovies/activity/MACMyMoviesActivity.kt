/*
 * Specializes the shared my-oeuvres pager activity for movies by supplying its toolbar titles and
 * its two tabs. Callers build the launch intent through the companion, which packs the initial
 * tab, an optional default filter and an optional user id into it. The pager config pairs
 * MACMyMoviesPagerVM with a seen-movies adapter, which also gets the default filter, and a
 * want-to-see adapter.
 */
package com.galbelix.archibien.app.myallocine.mymovies.activity

import android.content.Context
import android.content.Intent

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.pager.MACMyOeuvresActivity
import com.galbelix.archibien.app.myallocine.common.myoeuvres.pager.MACMyOeuvresViewCompositorPager
import com.galbelix.archibien.app.myallocine.mymovies.pager.adapter.MACSeenMoviesPagerAdapter
import com.galbelix.archibien.app.myallocine.mymovies.pager.adapter.MACWantToSeeMoviesPagerAdapter
import com.galbelix.archibien.app.myallocine.mymovies.pager.viewmodel.MACMyMoviesPagerVM
import com.galbelix.archibien.base.util.BundleManager

class MACMyMoviesActivity : MACMyOeuvresActivity() {

    companion object {
        /**
         * A separate BundleManager writes each extra into the same intent; a null filter or userId
         * just leaves that extra out.
         */
        fun getStartIntent(context: Context, userId: String?, tab: MACMyOeuvresTab, defaultFilter: ProductionFilter? = null): Intent {
            val intent = Intent(context, MACMyMoviesActivity::class.java)
            BundleManager().attachMACMyMoviesPagerTab(tab).into(intent)
            if(defaultFilter != null) {
                BundleManager().attachMACDefaultFilter(defaultFilter).into(intent)
            }
            if (userId != null)
                BundleManager().attachUserId(userId).into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, userId: String?, tab: MACMyOeuvresTab, defaultFilter: ProductionFilter? = null) {
            context.startActivity(getStartIntent(context, userId, tab, defaultFilter))
        }
    }

    /**
     * Title for another user's movies, while toolbarTitleSelf is for one's own.
     */
    override val toolbarTitleOther: String get() {
        return getString(R.string.mac_their_movies)
    }

    override val toolbarTitleSelf: String get() {
        return getString(R.string.mac_my_movies)
    }

    /**
     * Being a getter, each access builds new adapters; only the seen tab receives defaultFilter.
     */
    override val viewCompositorPagerConfig: MACMyOeuvresViewCompositorPager.MyOeuvresViewCompositorPagerConfig get() {

        return MACMyOeuvresViewCompositorPager.MyOeuvresViewCompositorPagerConfig(
                MACMyMoviesPagerVM::class,
                listOf(
                        MACSeenMoviesPagerAdapter(this, userId, defaultFilter),
                        MACWantToSeeMoviesPagerAdapter(this, userId)
                )
        )
    }
}
