/*
 * Draws a list of POIs as markers on a Google map, highlights one selected marker, frames the
 * camera around the first points of the list plus the user's cached location, and forwards map and
 * marker clicks to a view model as actions. Any work that needs the GoogleMap goes through
 * doOnMap. Until getMapAsync in init delivers the map, doOnMap queues those blocks under
 * mapAccessLock, and the init code runs them once the map arrives. Marker icons come from the
 * registered adapters. Rebuilding the markers and looking up the selection share poiLock, so the
 * markers list is not rebuilt while a lookup runs. A bottom sheet shows details of a POI through a
 * view model picked by the POI's type.
 */
package com.galbelix.archibien.common.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeTheaterMarkerInfoWindowVM
import com.galbelix.archibien.app.theater.model.Restaurant
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.app.theater.viewmodel.RestaurantMarkerInfoWindowVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterMarkerInfoWindowVM
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toLatLng
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.model.toLatLng
import com.galbelix.archibien.databinding.ViewPoiMarkerInfoWindowBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

class POIMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MapView(context, attrs) {
    /**
     * The previous marker gets its unselected icon back before the new one gets its selected icon.
     * Markers whose tag is not a POI keep their icon.
     */
    private var selectedMarker: Marker? = null
        set(value) {
            field?.let {
                val tag = it.tag

                if (tag is POI) {
                    it.setIcon(getMarkerIcon(tag, selected = false))
                }
            }

            field = value

            value?.let { marker ->
                val tag = marker.tag

                if (tag is POI) {
                    marker.setIcon(getMarkerIcon(tag, selected = true))
                }
            }
        }

    private fun getMarkerIcon(poi: POI, selected: Boolean): BitmapDescriptor? {
        // The sequence is lazy, so adapters are asked in the order they were added and stop at the
        // first non-null icon. The result is null if no adapter supplies one.
        return adapters.asSequence()
                .map { it.getMarkerIcon(poi, selected) }
                .firstOrNull { it != null }
    }

    /**
     * The rebuild inside doOnMap reads poiList when the block runs, not when it is queued. If the
     * list is set twice before the map is ready, both queued blocks draw the latest list.
     */
    var poiList: List<POI> = emptyList()
        set(value) {
            field = value

            doOnMap { map ->
                synchronized(poiLock) {
                    // map.clear() removes every marker, so the markers list is emptied with it to
                    // stay in step with what is drawn.
                    map.clear()
                    markers.clear()

                    for (poi in poiList) {
                        if (poi is Restaurant) {
                            continue
                        }

                        val coordinates = poi.coordinates

                        if (coordinates != null) {
                            val options = MarkerOptions()
                                    .position(coordinates.toLatLng())
                            // The icon state is chosen by equality with selectedPOI, so a rebuild
                            // keeps the selected look.
                            options.icon(getMarkerIcon(poi, poi == selectedPOI))
                            val marker = map.addMarker(options)

                            if (marker != null) {
                                markers.add(marker)
                                // The tag carries the POI back to the click listeners and to the
                                // lookup in selectedPOI.
                                marker.tag = poi
                            }

                            if (poi is Theater) {
                                val userId = UserSharedPreferences.getCurrentUser()?.id

                                if (userId != null) {
                                    // Both subscribe callbacks are empty, so a failed request
                                    // leaves favorite unchanged. On success, favorite is true when
                                    // the returned ids contain this theater's id.
                                    Requester.macTheatersListApollo(MACTheatersListQueryWrapper(poi.internalId, userId)).inMainThread()
                                            .doOnSuccess { list ->
                                                poi.favorite = list.dataList.map { it.id }.contains(poi.id)
                                                marker?.tag = poi
                                            }
                                            .subscribe({}, {})
                                }
                            }
                        }
                    }

                    zoomBounds.clear()
                    // Points are ordered by distance, and POIs without coordinates are dropped.
                    // For example, distances 5, 1 and 3 give the order 1, 3, 5. A null distance
                    // sorts first.
                    zoomBounds.addAll(poiList.filter { it !is Restaurant }.sortedBy { it.coordinates?.distance }.mapNotNull { it.coordinates?.toLatLng() })
                    // The user's location is appended after all the POIs. With 12 POIs and
                    // theatersNumber at 10, it is the 13th point and take() leaves it out of the
                    // framing.
                    LocationManager.cachedLocation.value?.location?.let { zoomBounds.add(it.toLatLng()) }

                    if (zoomBounds.size > 0) {
                        val boundsBuilder = LatLngBounds.Builder()

                        for (item in zoomBounds.take(theatersNumber)) {
                            boundsBuilder.include(item)
                        }

                        val bounds = boundsBuilder.build()
                        // The camera animates to fit the bounds with 100 pixels of padding.
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
                    }
                }
            }
        }

    val markers = mutableListOf<Marker>()

    var bottomSheetView: ViewPoiMarkerInfoWindowBinding? = null

    @Suppress("UNCHECKED_CAST")
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        get() {
            return bottomSheetView?.root?.run {
                val params = layoutParams as CoordinatorLayout.LayoutParams?

                params?.behavior
            } as BottomSheetBehavior<View>?
        }

    /**
     * Lets callers supply icons and info window view models per POI without this view knowing the
     * POI types.
     */
    interface Adapter {
        fun getMarkerIcon(poi: POI, selected: Boolean): BitmapDescriptor?
        fun getMarkerInfoWindowVM(poi: POI): MarkerInfoWindowVM<*>?
    }

    val poiLock = Object()
    /**
     * Guards both map and mapBlocks, so checking for the map and queuing a block happen together.
     */
    var mapAccessLock: Any = Object()

    // Blocks queued until the map is ready
    val mapBlocks = mutableListOf<(GoogleMap) -> Unit>()
    var map: GoogleMap? = null

    /**
     * Runs the block at once when the map exists, and otherwise queues it to run in the order it
     * was added.
     */
    fun doOnMap(block: (GoogleMap) -> Unit) {
        synchronized(mapAccessLock) {
            if (map == null) {
                mapBlocks.add(block)
            } else {
                block(map!!)
            }
        }
    }

    val adapters = mutableListOf<Adapter>()
    val zoomBounds = mutableListOf<LatLng>()

    /**
     * Returns true only when it collapses an expanded sheet, which tells the caller the back press
     * was consumed.
     */
    fun onBackPressed(): Boolean {
        val behavior = bottomSheetBehavior

        return if (behavior != null) {
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Caps how many points of zoomBounds are framed. Setting it moves to position first and then
     * fits the bounds, so the bounds move wins when both apply.
     */
    var theatersNumber = 10
        set(value) {
            field = value
            updateCamera()
            updateBounds()
        }

    fun showBottomSheet(poi: POI?) {
        bottomSheetView?.let {
            // The first matching branch wins, so TheaterShowtime is tested before Theater in case
            // a showtime is also a theater.
            val autobindCtx = when(poi) {
                is TheaterShowtime -> {
                    ShowtimeTheaterMarkerInfoWindowVM().apply {
                        start(SingleJustConfig(poi))
                    }
                }

                is Restaurant -> {
                    RestaurantMarkerInfoWindowVM().apply {
                        start(SingleJustConfig(poi))
                    }
                }

                is Theater -> {
                    TheaterMarkerInfoWindowVM().apply {
                        start(SingleJustConfig(poi))
                    }
                }

                else -> { null }
            }

            if (autobindCtx != null) {
                // The binding's context must resolve to a POIMapActivity, or the cast fails.
                it.autobind(autobindCtx, it.root.context.activity() as POIMapActivity<*>)
                it.executePendingBindings()
                // The sheet expands only when a view model was built. A null or unknown POI leaves
                // the sheet as it is.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    var vm: POIMapViewVM? = null

    var position: LatLng? = null
        set(value) {
            field = value

            updateCamera()
            updateBounds()
        }

    var zoomLevel: Float? = null

    /**
     * Moves the camera only when both position and zoomLevel are set. zoomLevel is read when the
     * block runs.
     */
    private fun updateCamera() {
        val pos = position

        if (pos != null) {
            doOnMap { map ->
                val zoom = zoomLevel

                if (zoom != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, zoom))
                }
            }
        }
    }

    /**
     * The bounds are built now from the current zoomBounds, but the camera moves without animation
     * once the map exists.
     */
    private fun updateBounds() {
        if (zoomBounds.size > 0) {
            val boundsBuilder = LatLngBounds.Builder()

            for (item in zoomBounds.take(theatersNumber)) {
                boundsBuilder.include(item)
            }

            val bounds = boundsBuilder.build()
            doOnMap { map ->
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            }
        }
    }

    var selectedPOI: POI? = null
        set(value) {
            field = value

            doOnMap { map ->
                synchronized(poiLock) {
                    // The marker is found by equality of its tag with the newly set POI. No match
                    // clears the selection and restores the old marker's icon.
                    selectedMarker = markers
                            .filter { it.tag == selectedPOI }
                            .firstOrNull()
                    val position = selectedMarker?.position

                    if (position != null) {
                        // When zoomed out below 10, the camera uses zoomLevel if it is set and
                        // otherwise the current zoom. For example, zoom 8 with zoomLevel 14 gives
                        // 14, and zoom 12 stays 12.
                        val cameraZoom = if (map.cameraPosition.zoom < 10) zoomLevel
                                ?: map.cameraPosition.zoom else map.cameraPosition.zoom

                        this.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, cameraZoom))
                    }

                    selectedMarker?.showInfoWindow()
                }
            }
        }

    init {
        getMapAsync { map ->
            val mapReady = map.uiSettings
            mapReady.isMapToolbarEnabled = false
            mapReady.isCompassEnabled = true

            if (PermissionsManager.isLocationPermissionGranted(context)) {
                // My-location is enabled only if permission was already granted when the map
                // became ready.
                map.isMyLocationEnabled = true
            }

            map.setOnMapClickListener {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                vm?.emitAction(ClickMap(it))
            }
            map.setOnMarkerClickListener {
                val tag = it.tag

                if (tag is POI) {
                    vm?.emitAction(ClickPOI(MutableLiveData<POI>().apply {
                        value = tag
                    }))
                }

                map.moveCamera(CameraUpdateFactory.newLatLng(it.position))

                // Returning true consumes the click and suppresses the default info window and
                // centering. So only a FullscreenPOIMapViewVM gets that default behavior.
                vm !is FullscreenPOIMapViewVM
            }
            map.setOnCameraMoveStartedListener {
                vm?.emitAction(MoveCameraStart(it))
            }
            map.setOnInfoWindowClickListener {
                val tag = it.tag

                if (tag is POI) {
                    vm?.emitAction(ClickPOIInfo(MutableLiveData<POI>().apply {
                        value = tag
                    }))
                }
            }
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style))
            map.setInfoWindowAdapter(CustomInfoWindowAdapter(context))

            // The map is assigned and the queue is run under the same lock as doOnMap, so a block
            // queued at the same time is either in the list or runs directly.
            synchronized(mapAccessLock) {
                this.map = map

                for (block in mapBlocks) {
                    block(map)
                }
            }

            // Recentres on position instead of the user's location. Returning true suppresses the
            // default recentring.
            map.setOnMyLocationButtonClickListener {
                position?.let {
                    map.moveCamera(CameraUpdateFactory.newLatLng(it))
                }

                true
            }
        }
    }
}
