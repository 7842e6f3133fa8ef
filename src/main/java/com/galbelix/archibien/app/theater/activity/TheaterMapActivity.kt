/*
 * Shows a theater and its closest restaurants on a map screen. getStartIntent packs a theater id
 * and an optional selected POI into the intent bundle, and theaterId and selectedPoi read them
 * back from it. POIConfig chains two requests: first the theater POI, then restaurants near its
 * coordinates. It merges the results into one POIList, with the theater first, and marks the
 * selected POI. onCreate registers the map adapter and, only when a theater id is present, a
 * meta-info tagger.
 */
package com.galbelix.archibien.app.theater.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.app.theater.adapter.TheaterPOIMapAdapter
import com.galbelix.archibien.app.theater.request.TheaterPoiQueryWrapper
import com.galbelix.archibien.app.theater.request.TheaterRestaurantQueryWrapper
import com.galbelix.archibien.app.theater.viewmodel.TheaterPOIMapViewVM
import com.galbelix.archibien.base.extensions.SingleUtil
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.map.POIMapActivity
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger

import kotlin.reflect.KClass

import request.type.CoordinateType

class TheaterMapActivity : POIMapActivity<TheaterPOIMapViewVM>() {

    override val mapViewVMClass: KClass<TheaterPOIMapViewVM>
        get() = TheaterPOIMapViewVM::class

    val theaterId: String? get() = bundleManager.extractTheaterId()

    val selectedPoi: POI? get() = bundleManager.extractPoi()

    /**
     * Each read of this getter builds a new SingleConfig and reads theaterId and selectedPoi from
     * the bundle again; without a theater id it falls back to SingleUtil.empty().
     */
    override val POIConfig: SingleConfig<POIList>
        get() = SingleConfig(
            theaterId?.let { theaterId ->
                Requester.theaterPOI(TheaterPoiQueryWrapper(theaterId))
                    .flatMap { theaterPoi ->
                        Requester.theaterRestaurants(
                            TheaterRestaurantQueryWrapper(theaterPoi.id)
                                .apply {
                                    // The search position is set only when the theater has
                                    // coordinates; otherwise the restaurant query is sent without
                                    // a position.
                                    theaterPoi.coordinates?.let { coordinates ->
                                        builder.position(
                                            CoordinateType.builder().lat(coordinates.latitude).lon(coordinates.longitude).build()
                                        )
                                    }
                                }
                        )
                            .map { theaterWithRestaurants ->
                                theaterPoi.closestRestaurants = theaterWithRestaurants.closestRestaurants
                                // Returns the theater POI itself, now holding the restaurants, so
                                // the next map step works on a POI rather than on the restaurant
                                // response.
                                return@map theaterPoi
                            }
                    }
                    .map { theater ->
                        POIList().also {
                            // Setting the toolbar title here is a side effect that runs each time
                            // the list is built.
                            setToolbarTitle(theater.name.orEmpty())
                            it.add(theater)
                            // The theater stays first and restaurants follow in response order; if
                            // closestRestaurants is null, the list holds only the theater.
                            theater.closestRestaurants?.forEach { restaurant ->
                                it.add(restaurant)
                            }
                            // Selection is matched by id; if no entry in the list has that id,
                            // selected becomes null.
                            selectedPoi?.let { selectedPoi ->
                                it.selected = it.find { it.id == selectedPoi.id }
                            }
                        }
                    }
            } ?: SingleUtil.empty()
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        map.adapters.add(TheaterPOIMapAdapter())
        // Add metainfo tagging
        theaterId?.let {
            viewManager.addStartableView(
                MetaInfoTagger(this) {
                    tag(BatchScreenTagger("Theater_Page_Map"))
                    // The same screen is tagged under two separate names, one for batch tagging
                    // and one for GA4.
                    tag(GA4Tagger("theaterpage/map"))
                },
                SingleConfig(MetaInfoRequester.theaterMetaInfo(EntityIdentifier(it)))
            )
        }
    }

    companion object {

        fun getStartIntent(context: Context, theaterId: String, selectedPoi: POI? = null): Intent =
            Intent(context, TheaterMapActivity::class.java).apply {
                BundleManager()
                    .attachTheaterId(theaterId)
                    .apply {
                        // The POI is attached only when one is given, so selectedPoi reads null
                        // for a plain theater launch.
                        if (selectedPoi != null) {
                            attachPoi(selectedPoi)
                        }
                    }
                    .into(this)
            }

        fun startActivity(context: Context, theaterId: String, selectedPoi: POI? = null) {
            context.startActivity(getStartIntent(context, theaterId, selectedPoi))
        }
    }
}
