/*
 * Lists this week's movie releases, using MovieListQueryWrapper.weekReleasesList() as the query.
 * Upcoming checks are turned on, and the fourth item line uses the re-release type. The companion
 * builds the launch intent with the week-releases title, and onCreate tags the screen for batch
 * and GA4 after super.onCreate.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.production.ProductionVerticalListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemFourthLineType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager

class MovieWeekReleasesListActivity : ProductionVerticalListActivity<MovieListQueryWrapper>() {

    /**
     * Set to true here, as in the similar-movies screen. The other list screens keep the inherited
     * value.
     */
    override var checkIsUpcoming: Boolean = true
    override var fourthLineType = ProductionVerticalItemFourthLineType.RE_RELEASE

    /**
     * The same ad unit string serves both the banner and the list.
     */
    override fun setupVM() = ProductionVerticalListVM<MovieListQueryWrapper>(
            query = MovieListQueryWrapper.weekReleasesList(),
            bannerAdsUnit = R.string.dfp_ad_unit_home_movies_top_this_week,
            listAdsUnit = R.string.dfp_ad_unit_home_movies_top_this_week
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaggingModule().apply {
            tag(BatchScreenTagger("Cinema_LastReleases"))
            tag(GA4Tagger("cinema/out_this_week"))
        }
    }

    companion object {
        /**
         * Only the title is attached, because this activity reads no other extra.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, MovieWeekReleasesListActivity::class.java)
                .also { intent ->
                    BundleManager()
                            .attachTitle(context.getString(R.string.hp_weekReleases_title))
                            .into(intent)
                }

        @JvmStatic
        fun startActivity(context: Context) = context.startActivity(getStartIntent(context))
    }
}
