/*
 * Shows a vertical production list fed by a default MovieListQueryWrapper with useDdayList enabled
 * and SVOD provider brand buttons. Callers launch it through the companion, which stores the
 * hp_dday_title string in the intent as the screen title. After super.onCreate has run, onCreate
 * records the screen with both a batch tagger and a GA4 tagger.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.production.ProductionVerticalListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager

class MovieMoviesOfTheUniverseActivity : ProductionVerticalListActivity<MovieListQueryWrapper>() {

    override var brandButtonType = ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS

    /**
     * Only a banner unit is passed, so listAdsUnit keeps the default that the view model's
     * constructor declares for it.
     */
    override fun setupVM() = ProductionVerticalListVM<MovieListQueryWrapper>(
            query = MovieListQueryWrapper(),
            bannerAdsUnit = R.string.dfp_ad_unit_home_movies_of_the_universe,
            useDdayList = true
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both taggers go through one TaggingModule built with no arguments, unlike the
        // similar-movies screen, which passes meta info.
        TaggingModule().apply {
            tag(BatchScreenTagger("Cinema_Movie_Of_The_Universe"))
            tag(GA4Tagger("cinema/movies_of_the_universe"))
        }
    }

    companion object {
        /**
         * Returns the intent without starting it. The title string is resolved with the caller's
         * context at the moment the intent is built.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, MovieMoviesOfTheUniverseActivity::class.java)
                .also {
                    BundleManager()
                            .attachTitle(context.getString(R.string.hp_dday_title))
                            .into(it)
                }

        @JvmStatic
        fun startActivity(context: Context) = context.startActivity(getStartIntent(context))
    }
}
