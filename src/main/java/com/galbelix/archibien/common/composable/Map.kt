/*
 * Draws a Google Map of the points of interest held by a MapVM, but only once a starting position
 * can be set. Map reads the cached user location and the POI list, picks the centre, and adds one
 * WindowMapMarker for each POI it can show. A refresh button, route-duration buttons and a
 * leave-app dialog sit over the map inside a Box. Clicking a marker sets a local flag that shows
 * POIRouteInfo, and closing its info window clears the flag. Clicks on buttons and in the dialog
 * go through actionClick, each with an Action object and the same view model, and a LaunchedEffect
 * spins the refresh icon while a refresh is running.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.app.theater.model.Restaurant
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.ads.macdo.MacDo
import com.galbelix.archibien.common.ads.macdo.McDoAdsDealVM
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.location.LocationOrError
import com.galbelix.archibien.common.map.ClickCar
import com.galbelix.archibien.common.map.ClickOpenGoogleMap
import com.galbelix.archibien.common.map.ClickRefreshMap
import com.galbelix.archibien.common.map.ClickWalk
import com.galbelix.archibien.common.viewmodel.MapVM
import com.galbelix.archibien.common.viewmodel.RestaurantWindowMapMarkerVM
import com.galbelix.archibien.common.viewmodel.TheaterWindowMapMarkerVM
import com.galbelix.archibien.common.viewmodel.WindowMapMarkerBaseVM
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker as ComposeMarker
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState

/**
 * Shows nothing until LocationManager has cached either a location or an error. After that the map
 * appears only if vm.userLocation can be set, from the location itself or from the first POI's
 * coordinates.
 */
@Composable
fun Map(
    vm: MapVM,
    modifier: Modifier = Modifier,
) {
    // This stays null until the LiveData emits. A null list still lets the map render, only
    // without markers or a fallback centre.
    val poiList by vm.poiList.observeAsState()
    var isRouteInfoVisible by remember {
        mutableStateOf(false)
    }
    // Only the State object is kept here, and its value is read later. Reading it inside the
    // LaunchedEffect key makes the effect restart each time the flag changes.
    val isRefreshing = vm.isRefreshing
    // This holds the spinner's last angle. The Animatable below is built from it only once, on the
    // first composition, so later starts take their target from this value instead.
    var currentRotation by remember { mutableStateOf(0f) }
    val rotation = remember { Animatable(currentRotation) }
    val context = LocalContext.current

    // This reads the cache's current value during composition, so the map appears when the cache
    // changes and Map is recomposed.
    val userLocationOrErr: LocationOrError? = LocationManager.cachedLocation.value

    //wait for user position to be updated before displaying the map
    //if we eventually get a location error, show the map as well so that it's not displayed forever
    userLocationOrErr?.let { locationOrError ->
        val location = locationOrError.location
        if (location != null) {
            // This runs on every recomposition while a location is cached, so vm.userLocation
            // follows the latest cached fix.
            vm.userLocation = LatLng(location.latitude, location.longitude)
        } else {
            // When the location is an error, the first POI stands in as the centre. If the list is
            // empty or that POI has no coordinates, nothing is set here and the map is not shown yet.
            poiList?.getOrNull(0)?.coordinates?.let {
                vm.userLocation = LatLng(it.latitude, it.longitude)
            }
        }
        // Returning from the let skips everything below it, including the LaunchedEffect, until a
        // centre is known.
        if (vm.userLocation == null) return@let
        // The initializer runs only on the first composition. Later changes to userLocation or
        // mapZoomPreferences do not move the camera; only the user or ClickRefreshMap, which is
        // given this state, can.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(vm.userLocation!!, vm.mapZoomPreferences)
        }
        // The style is loaded from the raw resource once and remembered without keys, so it stays
        // fixed for the life of this composition.
        val mapProperties = remember {
            mutableStateOf(
                MapProperties(
                    isMyLocationEnabled = true,
                    mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                        context,
                        R.raw.google_map_style)
                )
            )
        }

        Box(
            modifier = modifier,
        ) {
            GoogleMap(modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = mapProperties.value,
                uiSettings = vm.mapUiSettings
            ) {
                // Premium users get every POI except Restaurant instances. Anyone else gets the
                // whole list.
                poiList?.let { pois ->
                    val poisToDisplay =
                        if (PremiumManager.isPremium()) pois.filter { it !is Restaurant } else pois
                    poisToDisplay.forEach { poi ->
                        val coordinates = poi.coordinates ?: return@forEach
                        when (poi) {
                            is Theater -> {
                                // A new TheaterWindowMapMarkerVM is built and loaded with
                                // startWithData on each composition of this block.
                                val markerVM = TheaterWindowMapMarkerVM().apply { startWithData(poi) }
                                // The click lambda returns the Boolean from vm.onMarkerClick. The
                                // Maps SDK treats true as a consumed click and then skips its
                                // default camera move and info window.
                                WindowMapMarker(
                                    coordinates = LatLng(
                                        coordinates.latitude,
                                        coordinates.longitude
                                    ),
                                    vm = markerVM,
                                    onMarkerClick = {
                                        isRouteInfoVisible = true
                                        vm.onMarkerClick(poi, it)
                                    },
                                    onInfoWindowClose = {
                                        isRouteInfoVisible = false
                                    }
                                )
                            }
                            is Restaurant -> {
                                val markerVM = RestaurantWindowMapMarkerVM()
                                // Each restaurant marker gets its own McDoAdsDealVM built with the
                                // key "mcdo_map", which is then passed through to the info window
                                // content.
                                val advertisementVM = McDoAdsDealVM("mcdo_map")
                                markerVM.startWithData(poi)
                                WindowMapMarker(
                                    coordinates = LatLng(
                                        coordinates.latitude,
                                        coordinates.longitude
                                    ),
                                    vm = markerVM,
                                    onMarkerClick = {
                                        isRouteInfoVisible = true
                                        vm.onMarkerClick(poi, it)
                                    },
                                    onInfoWindowClose = { isRouteInfoVisible = false },
                                    mcDoAdsDealVM = advertisementVM
                                )
                            }
                        }
                    }
                }
            }

            // The padding comes before actionClick, so only the button's own area, not the margin,
            // takes the click.
            if (vm.hasRefresh) {
                MapRefreshButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = spacing_32,
                            end = 6.dp
                        )
                        .actionClick(ClickRefreshMap(cameraPositionState), vm),
                    rotationDegrees = rotation.value
                )
            }

            // The flag is set by any marker click and cleared when an info window closes, so the
            // durations shown are those MapVM currently holds.
            if (isRouteInfoVisible) {
                POIRouteInfo(
                    vm, modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(spacing_16)
                )
            }

            // Confirm and cancel go through actionClick with ClickOpenGoogleMap and
            // DismissAlertDialog. A dismiss any other way sets alertDialogVisibility to false
            // directly.
            if (vm.alertDialogVisibility.value) {
                val dialogTitle = stringResource(R.string.you_are_about_to_leave_galbelix_app)
                // uppercase() with no argument uses the device's default locale.
                val confirmText = stringResource(R.string.general_continue_button).uppercase()
                val dismissText = stringResource(R.string.general_cancel_button).uppercase()
                val clickConfirmButton = Modifier.actionClick(ClickOpenGoogleMap(), vm)
                val clickDismissButton = Modifier.actionClick(DismissAlertDialog(), vm)

                DSAlertDialog(
                    onDismiss = { vm.alertDialogVisibility.value = false },
                    title = dialogTitle,
                    confirmText = confirmText,
                    confirmActionClickModifier = clickConfirmButton,
                    dismissText = dismissText,
                    dismissActionClickModifier = clickDismissButton
                )
            }
        }

        // When isRefreshing turns false, the effect is cancelled and the icon stops where it is.
        // For example, stopping 1250 ms into a run that started at 0 leaves the angle at 90, since
        // 250 ms into the second loop is 90 degrees, so the next run aims for 450.
        LaunchedEffect(isRefreshing.value) {
            if (isRefreshing.value) {
                // The target is read once at launch. Each loop sweeps 360 degrees from the last
                // angle in 1000 ms, a constant 0.36 degrees per ms because of the linear easing.
                rotation.animateTo(
                    targetValue = currentRotation + 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1000, easing = LinearEasing)
                    )
                ) {
                    // Runs every frame, storing the current animated value in currentRotation. The
                    // next refresh computes its target from this figure.
                    currentRotation = value
                }
            }
        }
    }
}

/**
 * rememberMarkerState uses coordinates only on the first composition, so a later coordinates value
 * does not move this marker. The title is the text the default info window shows.
 */
@Composable
fun MapMarker(coordinates: LatLng, name: String, icon: Int) {
    val markerState = rememberMarkerState(position = coordinates)
    ComposeMarker(
        state = markerState,
        icon = BitmapDescriptorFactory.fromResource(icon),
        title = name
    )
}

@Composable
private fun MapRefreshButton(
    modifier: Modifier = Modifier,
    rotationDegrees: Float = 0f,
) {
    // One of two fixed ARGB colours is chosen, depending on whether the system is in dark theme.
    val containerColor: Color = Color(
        if (isSystemInDarkTheme()) 0xC8E7EBF0 else 0xC6FFFFFF
    )
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        color = containerColor
    ) {
        // rotate is applied before padding, so the whole padded icon turns around its centre.
        DSIconImg(
            DSIcon.Refresh,
            24.dp,
            24.dp,
            modifier = Modifier
                .rotate(rotationDegrees)
                .padding(7.dp),
            iconTint = Color(0xFF666666)
        )
    }
}

/**
 * Draws a black pill, 36 dp tall, holding an icon and a duration label, and clicking it passes
 * action and vm to actionClick. The Box is clipped to the same radius_100 shape as the Surface, so
 * the pill's corners stay rounded.
 */
@Composable
private fun POIRouteButton(
    icon: DSIcon,
    duration: String,
    action: Action,
    vm: BaseComposeVM,
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .clip(DSTheme.shapes.radius_100)
    ) {
        Surface(
            modifier = Modifier
                .height(36.dp)
                .actionClick(action, vm),
            shape = DSTheme.shapes.radius_100,
            color = Color.Black
        ) {
            Row(
                modifier = Modifier.padding(horizontal = spacing_8),
                horizontalArrangement = Arrangement.spacedBy(spacing_8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DSIconImg(
                    icon,
                    24.dp,
                    24.dp,
                    iconTint = DSTheme.colors.content.content_primary_reversed_important
                )
                Text(
                    text = duration,
                    color = DSTheme.colors.content.content_primary_reversed_important,
                    style = DSTheme.typography.body_small_medium,
                )
            }
        }
    }
}

/**
 * Lays out the car and walk buttons side by side, spaced by spacing_12, each showing its duration
 * text from MapVM. Reading the .value of each duration state makes this recompose when the text
 * changes.
 */
@Composable
fun POIRouteInfo(
    vm: MapVM,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing_12),
        verticalAlignment = Alignment.Top,
    ) {
        POIRouteButton(DSIcon.Car, duration = vm.carDuration.value, action = ClickCar(), vm = vm)
        POIRouteButton(DSIcon.Walk, duration = vm.walkDuration.value, action = ClickWalk(), vm = vm)
    }
}

/**
 * Adds a marker with a custom info window for one POI. The pin and the click action depend on
 * vm.isTheater(). When it is true, the theater pin is used, and a click opens TheaterActivity for
 * the theater's id, but only if vm.data holds a Theater with a non-null id. Otherwise the McDo pin
 * is used, and a click logs a "mcdo_click" GA4 event tagged "mcdo_map" and then calls
 * MacDo.goToPlayStore. The window content observes name, address, hasBooking and distanceText from
 * vm. Each stays null until its LiveData emits, and all of them go to WindowMapMarkerContent with
 * the optional deal view model.
 */
@Composable
fun <D : Any> WindowMapMarker(
    coordinates: LatLng,
    vm: WindowMapMarkerBaseVM<D>,
    onMarkerClick: ((Marker) -> Boolean) = { false },
    onInfoWindowClose: ((Marker) -> Unit) = {},
    mcDoAdsDealVM: McDoAdsDealVM? = null,
) {
    val context = LocalContext.current
    // This MarkerState is built fresh on each composition, without remember, from the current
    // coordinates.
    val markerState = MarkerState(position = coordinates)
    val markerIcon = if (vm.isTheater()) R.drawable.ic_pin_map_theater_bookable else R.drawable.pin_mcdo

    MarkerInfoWindow(
        state = markerState,
        icon = BitmapDescriptorFactory.fromResource(markerIcon),
        onClick = onMarkerClick,
        onInfoWindowClick = {
            when {
                vm.isTheater() -> {
                    val theaterId = (vm.data.value as? Theater)?.id
                    theaterId?.let { TheaterActivity.startActivity(context, theaterId) }
                }
                else -> {
                    TaggingModule().tag(GA4Tagger("mcdo_click",
                        bundleOf().apply {
                            putString("brand_campaign_type", "mcdo_map")
                        },
                        type = GA4Tagger.GA4TaggerType.EVENT
                    ))
                    MacDo.goToPlayStore(context)
                }
            }
        },
        onInfoWindowClose = onInfoWindowClose,
    ) {
        val name by vm.name.observeAsState()
        val address by vm.address.observeAsState()
        val hasBookingActivity by vm.hasBooking.observeAsState()
        val distanceText by vm.distanceText.observeAsState()

        Surface(
            color = DSTheme.colors.background.background_primary,
            modifier = Modifier
                .padding(horizontal = spacing_16)
                .inTooltip(DesignTooltipType.MAP_MARKER)
        ) {
            WindowMapMarkerContent(
                vm = vm,
                mcDoAdsDealVM = mcDoAdsDealVM,
                name = name,
                address = address,
                distanceText = distanceText,
                hasBookingActivity = hasBookingActivity,
            )
        }
    }
}
