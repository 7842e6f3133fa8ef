/*
 * Reuses the seasons pager screen to show one casting list per season. It supplies the casting
 * title, leaves swiping enabled and builds a casting pager from the shared binding. Callers must
 * start it with both a season id and a series id in the extras.
 */
package com.galbelix.archibien.app.personlist.activity

import android.content.Context
import android.content.Intent

import com.galbelix.archibien.R
import com.galbelix.archibien.app.personlist.view.SeasonCastingViewCompositorPager
import com.galbelix.archibien.app.season.activity.SeasonsPagerActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class SeasonCastingPagerActivity : SeasonsPagerActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, seasonId: String, seriesId: String) {
            context.startActivity(getStartIntent(context, seasonId, seriesId))
        }

        fun getStartIntent(context: Context, seasonId: String, seriesId: String) = Intent(
            context,
            SeasonCastingPagerActivity::class.java
        ).also {
            BundleManager().attachSeasonId(seasonId).attachSeriesId(seriesId).into(it)
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.casting)
    }

    /**
     * False lets the user swipe between season pages on this screen.
     */
    override val isSwipeBlocked: Boolean = false

    /**
     * The base pager activity receives this casting pager in place of its default one.
     */
    override fun buildPager(binding: ViewPagerCommonBinding): SeasonCastingViewCompositorPager {
        return SeasonCastingViewCompositorPager(binding)
    }
}
