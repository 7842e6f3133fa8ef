/*
 * Checks and requests runtime permissions, location ones in particular, and delivers the outcome
 * to one stored listener. requestPermissions stores the listener, then either reports success at
 * once when everything is already granted or asks the system, whose answer the activity must
 * forward to onRequestPermissionsResult. Both paths end in emitResult, which notifies the
 * listener, drops it and updates the application's session tag. Only one listener is held at a
 * time, so a new request replaces an earlier pending one.
 */
package com.galbelix.archibien.base.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import com.galbelix.archibien.app.GalbelixApplication
import java.lang.ref.WeakReference

object PermissionsManager {
    const val PERMISSIONS_REQUEST_CODE = 123

    val LOCATION_PERMISSION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Held weakly so a pending request does not keep its caller alive; if the listener is
     * collected before the answer arrives, the result goes nowhere.
     */
    private var permissionResultListener: WeakReference<OnPermissionsResult>? = null

    private fun emitResult(permissionsResults: List<PermissionResult>) {
        permissionResultListener?.get()?.onPermissionResult(permissionsResults)
        // Clearing after each emission makes the listener one-shot, so a later result never
        // reaches an earlier caller.
        permissionResultListener?.clear()
        permissionResultListener = null
        // tag session update
        GalbelixApplication.APP.tagUpdateSession()
    }

    fun isLocationPermissionGranted(context: Context): Boolean = isPermissionsGranted(
        context,
        *LOCATION_PERMISSION
    )

    /**
     * True only when every listed permission is granted; with no permissions listed it returns
     * true.
     */
    fun isPermissionsGranted(context: Context, vararg permissions: String) =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Other request codes are ignored. Names and grant codes are paired by index, e.g. [FINE,
     * COARSE] with [GRANTED, DENIED] yields FINE true and COARSE false; empty arrays emit an empty
     * list.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            emitResult(
                permissions.mapIndexed { index, s ->
                    PermissionResult(s, grantResults[index] == PackageManager.PERMISSION_GRANTED)
                }
            )
        }
    }

    fun openApplicationSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI for this app makes the settings screen open on its own details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    fun requestLocationPermission(activity: ComponentActivity, listener: OnPermissionsResult? = null) = requestPermissions(
        activity,
        listener,
        *LOCATION_PERMISSION
    )

    fun requestPermissions(activity: ComponentActivity, listener: OnPermissionsResult? = null, vararg permissions: String) {
        // A null listener leaves any earlier stored listener in place, and that listener receives
        // this request's result.
        listener?.let { permissionResultListener = WeakReference(it) }
        // If nothing is missing, the system dialog is skipped and every permission is reported
        // granted; an empty permission list also takes this path.
        if (isPermissionsGranted(activity, *permissions)) {
            emitResult(permissions.map { PermissionResult(it, true) })
        } else {
            ActivityCompat.requestPermissions(
                activity,
                permissions,
                PERMISSIONS_REQUEST_CODE
            )
        }
    }

    interface OnPermissionsResult {
        fun onPermissionResult(permissionsResults: List<PermissionResult>)
    }
}
