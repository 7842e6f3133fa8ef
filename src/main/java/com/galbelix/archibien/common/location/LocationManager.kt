package com.galbelix.archibien.common.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.activity.ComponentActivity
import com.galbelix.archibien.base.permissions.PermissionResult
import com.galbelix.archibien.base.permissions.PermissionsManager
import io.reactivex.subjects.BehaviorSubject
import android.location.LocationManager as SystemLocationManager

/**
 * The user's last known location (or why there is none), shared by the screens that need one.
 */
object LocationManager {

    const val GPS_PROVIDER = SystemLocationManager.GPS_PROVIDER
    private const val LOCATION_SETTINGS_REQUEST_CODE = 7301

    @get:JvmName("cachedLocationSubject")
    val cachedLocation: BehaviorSubject<LocationOrError> = BehaviorSubject.create()

    fun getCachedLocation(): BehaviorSubject<LocationOrError> = cachedLocation

    /** Asks for the location permission when needed, then publishes the location in [cachedLocation]. */
    fun requestLocation(context: Context) {
        when {
            PermissionsManager.isLocationPermissionGranted(context) -> fetchLocation(context)
            context is ComponentActivity -> PermissionsManager.requestLocationPermission(context,
                object : PermissionsManager.OnPermissionsResult {
                    override fun onPermissionResult(permissionsResults: List<PermissionResult>) {
                        if (permissionsResults.any { it.granted }) fetchLocation(context)
                        else cachedLocation.onNext(LocationOrError(error = LocationError.PERMISSION_DENIED))
                    }
                })
            else -> cachedLocation.onNext(LocationOrError(error = LocationError.PERMISSION_DENIED))
        }
    }

    /** Back from the location settings: tries again. */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) requestLocation(context)
    }

    @SuppressLint("MissingPermission")
    private fun fetchLocation(context: Context) {
        val system = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? SystemLocationManager
        val enabled = system?.getProviders(true).orEmpty()
        if (enabled.isEmpty()) {
            cachedLocation.onNext(LocationOrError(error = LocationError.GPS_INACTIVE))
            return
        }
        val location: Location? = enabled.mapNotNull { system?.getLastKnownLocation(it) }.maxByOrNull { it.time }
        cachedLocation.onNext(
            if (location != null) LocationOrError(location)
            else LocationOrError(error = LocationError.NO_LOCATION_AVAILABLE)
        )
    }
}
