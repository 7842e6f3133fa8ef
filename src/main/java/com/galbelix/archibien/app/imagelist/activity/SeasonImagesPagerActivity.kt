/*
 * Activity that reuses the SeasonsPagerActivity flow for season images. Its intent carries a
 * series id and an optional season id, the pager is built as a SeasonImagesViewCompositorPager,
 * the toolbar shows the photos title and swiping stays enabled.
 */
package com.galbelix.archibien.app.imagelist.activity

import android.content.Context
import android.content.Intent

import com.galbelix.archibien.R
import com.galbelix.archibien.app.imagelist.view.SeasonImagesViewCompositorPager
import com.galbelix.archibien.app.season.activity.SeasonsPagerActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class SeasonImagesPagerActivity : SeasonsPagerActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, entityId: String, seasonId: String? = null) {
            // entityId is passed on as the series id.
            context.startActivity(getStartIntent(context, entityId, seasonId))
        }

        /**
         * The season id is attached only when given, so a null leaves it out of the bundle instead
         * of storing null.
         */
        fun getStartIntent(context: Context, seriesId: String, seasonId: String? = null): Intent {
            return Intent(context, SeasonImagesPagerActivity::class.java).also {
                BundleManager().apply {
                    attachSeriesId(seriesId)
                    seasonId?.let {
                        attachSeasonId(seasonId)
                    }
                }.into(it)
            }
        }
    }

    override fun buildPager(binding: ViewPagerCommonBinding): SeasonImagesViewCompositorPager {
        return SeasonImagesViewCompositorPager(binding)
    }

    override fun getToolbarTitle(): String? = getString(R.string.photos)

    override val isSwipeBlocked: Boolean
        get() = false
}
