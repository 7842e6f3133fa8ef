/*
 * Launches the seasons pager screen for a series by reusing the SeasonsPagerActivity flow and
 * supplying only its title, swipe setting and pager. The start intent always carries the series
 * id, and carries a season id only when one is given.
 */
package com.galbelix.archibien.app.episodelist.activity

import android.content.Context
import android.content.Intent

import com.galbelix.archibien.R
import com.galbelix.archibien.app.episodelist.view.EpisodesGuidePager
import com.galbelix.archibien.app.season.activity.SeasonsPagerActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class EpisodesGuideActivity : SeasonsPagerActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, entityId: String, seasonId: String? = null) {
            context.startActivity(getStartIntent(context, entityId, seasonId))
        }

        fun getStartIntent(context: Context, seriesId: String, seasonId: String? = null): Intent {
            val intent = Intent(context, EpisodesGuideActivity::class.java)
            BundleManager()
                .apply {
                    attachSeriesId(seriesId)
                    // A null seasonId attaches nothing, so the extras then hold only the series
                    // id.
                    seasonId?.let{ attachSeasonId(seasonId)}
                }.into(intent)
            return intent
        }
    }

    override fun getToolbarTitle() = getString(R.string.episodes_guide)

    /**
     * False leaves swiping between season pages enabled.
     */
    override val isSwipeBlocked = false

    override fun buildPager(binding: ViewPagerCommonBinding) = EpisodesGuidePager(binding)
}
