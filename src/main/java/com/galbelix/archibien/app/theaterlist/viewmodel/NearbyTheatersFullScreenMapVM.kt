/*
 * Reloads the points shown on a full-screen map for the area the camera currently shows.
 * refreshMapClick reads the camera target and visible region. It passes the centre, the radius and
 * the loyalty-card filter to a NearbyTheatersLitePOISimpleListVM, runs its request and writes the
 * result to poiList. isRefreshing is set before the request and cleared after it.
 */
package com.galbelix.archibien.app.theaterlist.viewmodel

import android.annotation.SuppressLint
import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import com.galbelix.archibien.base.extensions.toLocation
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.viewmodel.MapVM
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapUiSettings
import request.type.LoyaltyCard

class NearbyTheatersFullScreenMapVM : MapVM() {

	override val hasRefresh: Boolean = true

	override val mapUiSettings = MapUiSettings(
		myLocationButtonEnabled = true,
		mapToolbarEnabled = false,
		zoomControlsEnabled = false,
		tiltGesturesEnabled = false,
		zoomGesturesEnabled = true,
		scrollGesturesEnabled = true,
		scrollGesturesEnabledDuringRotateOrZoom = true
	)

	override val mapZoomPreferences = 14.0f

	//region param
	var loyaltyCardFilter: List<LoyaltyCard>? = null
	//endregion

	//region API
	private var nearbyTheatersPOIVM: @JvmSuppressWildcards NearbyTheatersLitePOISimpleListVM =
		NearbyTheatersLitePOISimpleListVM()
	/**
	 * Kept from the last refresh, and copied into the POI view model on each click.
	 */
	private var mapCenter: LatLng? = null
	/**
	 * Null when the camera has no projection, in which case the request radius falls back to
	 * 20000.
	 */
	private var radiusCamera: Float? = null
	//endregion

	@SuppressLint("CheckResult")
	override fun refreshMapClick(cameraPosition: CameraPositionState) {
		super.refreshMapClick(cameraPosition)
		// Set before the request and cleared when the request ends, whether it succeeds or fails.
		isRefreshing.value = true
		mapCenter = cameraPosition.position.target
		// Radius is the larger of the visible width and height
		radiusCamera = cameraPosition.projection?.visibleRegion?.let { region ->
			val nearLeft = region.nearLeft.toLocation()
			val distanceWidth = nearLeft.distanceTo(region.nearRight.toLocation())
			val distanceHeight = nearLeft.distanceTo(region.farLeft.toLocation())
			// The wider side wins; for example, a width of 1200 and a height of 2000 give 2000.
			distanceWidth.coerceAtLeast(distanceHeight)
		}


		nearbyTheatersPOIVM.locationCenter = mapCenter
		nearbyTheatersPOIVM.radius = radiusCamera?.toDouble() ?: 20000.00
		// A new wrapper is built on each refresh, so any change to loyaltyCardFilter is picked up
		// by the next request.
		nearbyTheatersPOIVM.params = TheatersListQueryWrapper(loyaltyCardFilter)
		nearbyTheatersPOIVM.makeRequest().doFinally { isRefreshing.value = false }.subscribe(object : BaseObserver<POIList>
		() {
			override fun onSuccess(t: POIList) {
				// Replaces the whole list, so points from an earlier area are not kept.
				poiList.value = t
				isRefreshing.value = false
			}
		})
	}
}
