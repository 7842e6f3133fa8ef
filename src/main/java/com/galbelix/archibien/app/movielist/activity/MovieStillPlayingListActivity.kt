/*
 * Lists movies still playing, with segmented sorting controls over the same query type. The
 * optional "rating" intent extra is stored in defaultSegmented before super.onCreate. It decides
 * both which segment starts selected and which sorting the first query uses, so setupSegmented and
 * setupVM must apply the same rule. Each item shows the release week as its fourth line.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.model.MovieSegmentedStillPlayingSortingItem
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.production.ProductionVerticalListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemFourthLineType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.SegmentedItemState

import request.type.MovieSorting

class MovieStillPlayingListActivity : ProductionVerticalListActivity<MovieListQueryWrapper>() {

    override var fourthLineType = ProductionVerticalItemFourthLineType.RELEASE_WEEK

    /**
     * Null when the extra is absent. getStartIntent never sets it, so launches through the
     * companion fall back to the most-playing sorting.
     */
    private var defaultSegmented: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so setupSegmented and setupVM already see the value if the
        // base class calls them from there.
        defaultSegmented = intent.getStringExtra("rating")
        super.onCreate(savedInstanceState)
        TaggingModule().apply {
            tag(BatchScreenTagger("Cinema_StillShowing"))
            tag(GA4Tagger("cinema/still_showing"))
        }
    }

    // "user" preselects the score sorting, anything else the most playing theaters one
    override fun setupSegmented(): List<SegmentedItemState<MovieListQueryWrapper>> =
            listOf(
                    MovieSegmentedStillPlayingSortingItem(MovieSorting.MOST_PLAYING_THEATERS, defaultSegmented != "user"),
                    MovieSegmentedStillPlayingSortingItem(MovieSorting.OLDEST_RELEASES),
                    MovieSegmentedStillPlayingSortingItem(MovieSorting.LATEST_RELEASES),
                    MovieSegmentedStillPlayingSortingItem(MovieSorting.SCORE, defaultSegmented == "user"),
                    MovieSegmentedStillPlayingSortingItem(MovieSorting.PRESS)
            )

    /**
     * Follows the same rule as setupSegmented. A "rating" of "user" gives
     * stillPlayingList([SCORE]). Null or any other value, such as "press", gives
     * stillPlayingList([MOST_PLAYING_THEATERS]). If one rule changes without the other, the
     * selected segment will not match the loaded list.
     */
    override fun setupVM() = defaultSegmented
            .let {
                if (it == "user") MovieSorting.SCORE
                else MovieSorting.MOST_PLAYING_THEATERS
            }.let {
                // The banner and the list use the same ad unit string.
                ProductionVerticalListVM<MovieListQueryWrapper>(
                        query = MovieListQueryWrapper.stillPlayingList(listOf(it)),
                        bannerAdsUnit = R.string.dfp_ad_unit_home_movies_playing_now,
                        listAdsUnit = R.string.dfp_ad_unit_home_movies_playing_now
                )
            }

    companion object {
        /**
         * Attaches only the title, with no "rating" extra.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, MovieStillPlayingListActivity::class.java)
                .also { BundleManager()
                        .attachTitle(context.getString(R.string.hp_stillInTheater_title))
                        .into(it) }

        @JvmStatic
        fun startActivity(context: Context) = context.startActivity(getStartIntent(context))
    }
}
