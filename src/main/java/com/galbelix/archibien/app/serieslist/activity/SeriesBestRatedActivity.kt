/*
 * Shows a ranked vertical list of series with two segments, sorting by score or by press, with
 * ranking numbers and streaming-provider buttons switched on. The optional "rating" extra chooses
 * the starting segment: onCreate stores it, then setupVM and setupSegmented both derive their
 * choice from it, so the view model's first query and the highlighted segment agree. Both segment
 * items share the same SerieBestRatedListVM instance.
 */
package com.galbelix.archibien.app.serieslist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.ProductionVerticalListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.app.serieslist.model.SerieBestRatedSortingItem
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.serieslist.viewmodel.SerieBestRatedListVM
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.SegmentedItemState

import request.type.SeriesSorting

@StabilityInferred(parameters = 0)
class SeriesBestRatedActivity : ProductionVerticalListActivity<SerieListQueryWrapper>() {

    /**
     * Display which segmented is by default.
     */
    private var defaultSegmented: String? = null

    override var brandButtonType: ProductionVerticalItemBrandButtonType = ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS

    override var showRanking: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate so it is in place before the base setup runs; any value
        // other than "press", null included, means score.
        defaultSegmented = intent.getStringExtra("rating")
        super.onCreate(savedInstanceState)
    }

    override fun setupSegmented(): List<SegmentedItemState<SerieListQueryWrapper>> {
        // Parsed as (defaultSegmented == "press") == false, so score is selected unless the extra
        // is exactly "press"; with no extra, score is selected and press is not.
        val scoreSegmentItem = SerieBestRatedSortingItem(vm as SerieBestRatedListVM, SeriesSorting.SCORE, defaultSegmented == "press" == false)
        val pressSegmentItem = SerieBestRatedSortingItem(vm as SerieBestRatedListVM, SeriesSorting.PRESS, defaultSegmented == "press" == true)

        return listOf(scoreSegmentItem, pressSegmentItem)
    }

    override fun setupVM(): ProductionVerticalListVM<SerieListQueryWrapper> {
        // Same rule as the segments: only "press" picks PRESS, so the initial query and the
        // selected segment match.
        val segment = if(defaultSegmented == "press") SeriesSorting.PRESS else SeriesSorting.SCORE
        return SerieBestRatedListVM(
            query = SerieListQueryWrapper.sortedList(segment),
            bannerAdsUnit = R.string.dfp_ad_unit_home_series_top
        ).apply {
            currentSegmented = segment
            tagSegmented()
        }
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        /**
         * Only a title is attached, no "rating" extra, so activities opened this way start on
         * score.
         */
        fun getStartIntent(context: Context): Intent =
            Intent(context, SeriesBestRatedActivity::class.java).apply {
                BundleManager()
                    .attachTitle(context.getString(R.string.tvshows_ranking_title_v2))
                    .into(this)
            }
    }
}
