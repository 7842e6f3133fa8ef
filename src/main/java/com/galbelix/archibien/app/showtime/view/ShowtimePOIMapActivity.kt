/*
 * Map screen of theaters that show one movie. The movie id and an optional start date travel in
 * the launch intent. POIConfig turns them into a showtime query plus a map center and radius for
 * ShowtimePOIVM. When the screen is created it requests a location, registers the map adapter and
 * tags the screen. A search click copies the camera target and visible extent into mapCenter and
 * radius, then restarts mapViewVM with a newly built POIConfig. Those two fields are the state
 * shared between search clicks and the query.
 */
package com.galbelix.archibien.app.showtime.view

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.request.MovieMetaInfoQueryWrapper
import com.galbelix.archibien.app.showtime.adapter.ShowtimePOIMapAdapter
import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimePOIMapViewVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimePOIVM
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.tomorrow
import com.galbelix.archibien.base.extensions.toLocation
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.map.ClickPOIInfo
import com.galbelix.archibien.common.map.ClickSearch
import com.galbelix.archibien.common.map.POIMapActivity
import com.galbelix.archibien.base.extensions.SingleUtil
import com.google.android.gms.maps.model.LatLng

import java.util.Date

import kotlin.math.max
import kotlin.reflect.KClass

import request.TheaterShowtimeListQuery
import request.type.CountryCode

class ShowtimePOIMapActivity
    : POIMapActivity<ShowtimePOIMapViewVM>() {

    companion object {

        /**
         * Stores the movie id and date in the intent through BundleManager, for POIConfig and
         * onCreate to read back.
         */
        fun getStartIntent(context: Context, movieId: String, startDate: Date): Intent {
            val intent = Intent(context, ShowtimePOIMapActivity::class.java)
            BundleManager()
                .attachMovieId(movieId)
                .attachDate(startDate)
                .into(intent)
            return intent
        }

        /**
         * A null date becomes the current moment.
         */
        fun startActivity(context: Context, movieId: String, startDate: Date? = null) {
            context.startActivity(getStartIntent(context, movieId, startDate ?: Date()))
        }
    }

    override val mapViewVMClass: KClass<ShowtimePOIMapViewVM> = ShowtimePOIMapViewVM::class

    // Stays null until the first POIConfig read finds a cached location or a search sets it. After
    // that it is never reset to the device location.
    var mapCenter: LatLng? = null

    var radius: Float? = null

    // Computed on every read, so each call builds a new Single. Reading it can also fill mapCenter
    // and radius as a side effect.
    override val POIConfig: SingleConfig<POIList> get() {

        val movieId: String? = bundleManager.extractMovieId()

        // Without a movie id no query is made and an empty Single is used instead.
        val single = movieId?.let {

            // By default the range runs from now to tomorrow().removeHours(). A date from the
            // intent replaces the start, and the end moves to the day after it.
            val query =
                TheaterShowtimeListQuery.builder()
                    .movieId(movieId)
                    .from(Date())
                    .to(Date().tomorrow().removeHours())
                    .country(CountryCode.safeValueOf("BRAZIL"))

            bundleManager.extractDate()?.let {
                query.from(it)
                query.to(it.tomorrow().removeHours())
            }

            // If there is no cached location either, the center stays null and is passed on as
            // null.
            if (mapCenter == null) {
                LocationManager.cachedLocation.value?.location?.let {
                    mapCenter = LatLng(it.latitude, it.longitude)
                }
            }

            // Default used only before the first search. A search overwrites it with a distance
            // from Location.distanceTo, which is in metres.
            if (radius == null) {
                radius = 20000f
            }
            ShowtimePOIVM.requestShowtimePoi(
                TheaterShowtimesListQueryWrapper(query),
                mapCenter,
                radius
            )
        } ?: SingleUtil.empty()

        return SingleConfig(single)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.pager_showtime_next))

        // The location is requested here, but POIConfig only reads whatever location is already
        // cached.
        LocationManager.requestLocation(this)

        map.adapters.add(ShowtimePOIMapAdapter())

        val movieId: String? = bundleManager.extractMovieId()
        // Meta-info loading and screen tagging only happen when the intent carries a movie id.
        movieId?.let {
            val metaInfoSingle = MetaInfoRequester.showtimeMetaInfo(MovieMetaInfoQueryWrapper(it))

            viewManager.addStartableView(
                MetaInfoTagger(this) {
                    tag(BatchScreenTagger("Movie_Showtimes_Nearby_Map"))
                    tag(GA4Tagger("showtimespage/map"))
                },
                SingleConfig(metaInfoSingle)
            )
        }
    }

    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is ClickPOIInfo -> {
                {
                    // Only TheaterShowtime markers with a theater id open TheaterActivity. If the
                    // theater or its id is null, the click does nothing.
                    val poi: POI? = action.poi.value
                    if (poi is TheaterShowtime) {
                        poi.theater?.id?.let {
                            TheaterActivity.startActivity(this, it)
                        }
                    } else {
                        // Other POI types fall back to the base handler, which is invoked
                        // immediately.
                        super.getHandler(action)?.invoke()
                    }
                }
            }
            is ClickSearch -> {
                {

                    val latLng = Location("")
                    // The camera is read inside doOnMap, so mapCenter and radius only change once
                    // the map is available.
                    map.doOnMap {
                        mapCenter = it.cameraPosition.target

                        // Search radius covers the largest visible extent of the map
                        val posVars = it.projection.visibleRegion
                        val topLeft = posVars.nearLeft.toLocation()
                        val topRight = posVars.nearRight.toLocation()
                        val bottomLeft = posVars.farLeft.toLocation()
                        // The radius is the larger of the nearLeft–nearRight and nearLeft–farLeft
                        // distances. For example, 3000 and 5000 give 5000.
                        val dis = max(topLeft.distanceTo(topRight), topLeft.distanceTo(bottomLeft))
                        radius = dis
                        // Restarts loading with a fresh POIConfig so the new center and radius
                        // reach the query.
                        mapViewVM.start(POIConfig)
                    }
                }
            }
            else -> {
                // Returns the base handler without calling it, so actions not handled here keep
                // their default behavior.
                super.getHandler(action)
            }
        }
}
