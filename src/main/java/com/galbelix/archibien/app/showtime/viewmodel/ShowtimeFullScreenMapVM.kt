/*
 * Reloads the showtime map's points of interest for the area the camera shows when refresh is
 * tapped. refreshMapClick reads the camera centre and an approximate visible radius, and hands
 * both to a private ShowtimeLitePOISimpleListVM. It builds that model's query from the segmented
 * list's current config and writes the result into poiList, turning isRefreshing on and off around
 * the request.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import android.annotation.SuppressLint
import com.galbelix.archibien.app.showtime.state.ShowtimeQueryState
import com.galbelix.archibien.base.extensions.toLocation
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.viewmodel.MapVM
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapUiSettings

class ShowtimeFullScreenMapVM : MapVM() {

    override val hasRefresh = true

    /**
     * Must be set before a refresh; while it is null, refreshMapClick has no query and just stops
     * refreshing.
     */
    var segmentedListState : SegmentedListState<ShowtimeQueryState>? = null

    override val mapZoomPreferences: Float = 14f // Used to zoom on map
    override val mapUiSettings: MapUiSettings = MapUiSettings(
        mapToolbarEnabled = false,
        myLocationButtonEnabled = true,
        scrollGesturesEnabled = true,
        scrollGesturesEnabledDuringRotateOrZoom = true,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = true
    )

    private var showtimePOIVM: ShowtimeLitePOISimpleListVM = ShowtimeLitePOISimpleListVM()
    private var mapCenter: LatLng? = null
    private var radiusCamera: Float? = null

    @SuppressLint("CheckResult")
    override fun refreshMapClick(cameraPosition: CameraPositionState) {
        isRefreshing.value = true
        mapCenter = cameraPosition.position.target

        // The radius is the larger of two distances in metres, from Location.distanceTo: the
        // near-edge width and the near-left to far-left depth. It stays null while the camera has
        // no projection.
        radiusCamera = cameraPosition.projection?.visibleRegion?.let { visibleRegion ->
            val nearLatLng = visibleRegion.nearLeft.toLocation()
            nearLatLng.distanceTo(visibleRegion.nearRight.toLocation())
                .coerceAtLeast(nearLatLng.distanceTo(visibleRegion.farLeft.toLocation()))
        }

        showtimePOIVM.locationCenter = mapCenter
        // Without a measured radius, the request falls back to 20000.
        showtimePOIVM.radius = radiusCamera?.toDouble() ?: 20000.0
        val text  = segmentedListState?.config?.value?.buildQuery()
        if (text != null) {
            showtimePOIVM.params = text
            // isRefreshing is cleared on error here and on success below, so the indicator stops
            // on either outcome.
            showtimePOIVM.makeRequest().doOnError { isRefreshing.value = false }.subscribe(object : BaseObserver<POIList>() {
                override fun onSuccess(t: POIList) {
                    poiList.value = t
                    isRefreshing.value = false
                }
            })

        } else {
            isRefreshing.value = false
        }    }
}
