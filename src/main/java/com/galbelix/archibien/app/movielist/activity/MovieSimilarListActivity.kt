/*
 * Lists movies similar to one movie, identified by the graph id carried in the launch intent.
 * onCreate reads that id before calling super, setupVM builds a similar-movies query from it, and
 * the GA4 tag is sent with meta info for the same id. An intent without a graph id makes the
 * activity finish at once.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListSimilarBuilderWrapper
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.production.ProductionVerticalListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager

import request.MovieListSimilarQuery
import request.type.CountryCode

class MovieSimilarListActivity : ProductionVerticalListActivity<MovieListSimilarQueryWrapper>() {

    override var checkIsUpcoming: Boolean = true
    override var brandButtonType = ProductionVerticalItemBrandButtonType.DEFINED_BY_DATA

    /**
     * Assigned in onCreate before super.onCreate. setupVM reads it, and reading a lateinit
     * property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var movieId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no graph id the screen finishes but still calls super.onCreate, which Android
        // requires of every onCreate override. It then returns before movieId is set or anything
        // is tagged.
        if (bundleManager.extractGraphId() == null) {
            finish()
            super.onCreate(savedInstanceState)
            return
        }
        // Re-reads the id and asserts that it is non-null after the check above.
        movieId = bundleManager.extractGraphId()!!
        super.onCreate(savedInstanceState)
        // Tagging runs after super.onCreate and uses meta info requested for this movie id.
        TaggingModule(MetaInfoRequester.metaInfo(movieId)).tag(GA4Tagger("affimovies"))
    }

    /**
     * The builder is wrapped twice, first in MovieListSimilarBuilderWrapper and then in
     * MovieListSimilarQueryWrapper. It carries the movie id, a count of 12, the country code and
     * the login state. That state is a Boolean read when setupVM runs, so a later login does not
     * change this query.
     */
    override fun setupVM() = ProductionVerticalListVM<MovieListSimilarQueryWrapper>(
            query = MovieListSimilarBuilderWrapper(MovieListSimilarQuery.builder()
                    .id(movieId)
                    .count(12)
                    .country(CountryCode.safeValueOf("BRAZIL"))
                    .isLogged(MACLoginManager.isLoggedIn())
            ).let { MovieListSimilarQueryWrapper(it) },
            bannerAdsUnit = R.string.dfp_ad_unit_movie_page_similar,
            listAdsUnit = R.string.dfp_ad_unit_movie_page_similar
    )

    companion object {
        // Puts into the intent both the graph id that onCreate requires and the similar-movies
        // title.
        fun getStartIntent(context: Context, graphId: String): Intent = Intent(context, MovieSimilarListActivity::class.java)
                .also {
                    BundleManager()
                            .attachGraphId(graphId)
                            .attachTitle(context.getString(R.string.similar_movies_section_title))
                            .into(it)
                }

        @JvmStatic
        fun startActivity(context: Context, graphId: String) = context.startActivity(getStartIntent(context, graphId))
    }
}
