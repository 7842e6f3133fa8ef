/*
 * Opens the season pager for videos, with a videos title and a video-list pager, and builds its
 * launch intent from a series id and an optional season id.
 */
package com.galbelix.archibien.app.videolist.activity

import android.content.Context
import android.content.Intent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.activity.SeasonsPagerActivity
import com.galbelix.archibien.app.videolist.view.SeasonVideosViewCompositorPager
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class SeasonVideosPagerActivity : SeasonsPagerActivity() {

    override fun getToolbarTitle(): String? = getString(R.string.videos)

    override fun buildPager(binding: ViewPagerCommonBinding) = SeasonVideosViewCompositorPager(binding)

    override var isSwipeBlocked = false

    companion object {

        @Suppress("unused")
        @JvmStatic
        fun startActivity(context: Context, entityId: String, seasonId: String? = null) {
            context.startActivity(getStartIntent(context, entityId, seasonId))
        }

        /**
         * Inside the outer apply, into(this) targets the Intent, so the BundleManager's extras are
         * written into it; a null seasonId leaves no season id attached.
         */
        fun getStartIntent(context: Context, seriesId: String, seasonId: String? = null): Intent {
            return Intent(context, SeasonVideosPagerActivity::class.java).apply {
                BundleManager().apply {
                    attachSeriesId(seriesId)
                    seasonId?.let { attachSeasonId(it) }
                }.into(this)
            }
        }
    }
}
