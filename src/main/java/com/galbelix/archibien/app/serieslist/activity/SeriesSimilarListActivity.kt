/*
 * Shows a vertical list of series similar to one series, identified by a graph id passed in the
 * intent. onCreate requires that id and finishes the activity when it is absent; otherwise setupVM
 * builds a query for up to 12 similar series, and a tagging event is sent after super.onCreate
 * returns. getStartIntent builds an intent carrying both the title and the graph id.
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
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarBuilderWrapper
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager

import request.SeriesListSimilarQuery
import request.type.CountryCode

@StabilityInferred(parameters = 0)
class SeriesSimilarListActivity : ProductionVerticalListActivity<SeriesListSimilarQueryWrapper>() {

    private lateinit var graphId: String

    override var checkIsUpcoming: Boolean = true

    override var brandButtonType: ProductionVerticalItemBrandButtonType = ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without a graph id the activity is finished, yet super.onCreate is still called, since
        // Android requires every onCreate override to call it; the early return leaves graphId
        // unset.
        if (bundleManager.extractGraphId() == null) {
            finish()
            super.onCreate(savedInstanceState)
            return
        }
        // Non-null here because of the check above.
        graphId = bundleManager.extractGraphId()!!

        super.onCreate(savedInstanceState)

        // Tagging runs after super.onCreate and uses metadata looked up by this graph id.
        TaggingModule(MetaInfoRequester.metaInfo(graphId))
            .tag(GA4Tagger("affiseries"))
    }

    override fun setupVM(): ProductionVerticalListVM<SeriesListSimilarQueryWrapper> {
        // The login state is read once, when the view model is built; the same ad unit resource is
        // passed for both ad arguments.
        return ProductionVerticalListVM(
            SeriesListSimilarQueryWrapper(
                SeriesListSimilarBuilderWrapper(
                    SeriesListSimilarQuery.builder()
                        .id(graphId)
                        .count(12)
                        .country(CountryCode.safeValueOf("BRAZIL"))
                        .isLogged(MACLoginManager.isLoggedIn())
                )
            ),
            R.string.dfp_ad_unit_series_page_similar,
            R.string.dfp_ad_unit_series_page_similar
        )
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, graphId: String) {
            context.startActivity(getStartIntent(context, graphId))
        }

        fun getStartIntent(context: Context, graphId: String): Intent =
            Intent(context, SeriesSimilarListActivity::class.java).apply {
                BundleManager()
                    .attachTitle(context.getString(R.string.similar_movies_section_title))
                    .attachGraphId(graphId)
                    .into(this)
            }
    }
}
