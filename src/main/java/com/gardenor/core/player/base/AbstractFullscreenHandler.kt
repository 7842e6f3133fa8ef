/*
 * Switches an activity between a normal mode and an immersive landscape fullscreen, and manages
 * screen orientation around that switch. Setting fullscreen locks the orientation, hides or shows
 * the system bars, and enables a sensor listener. When auto-rotate is on, the listener waits until
 * the device is physically turned to match the locked orientation. It then hands orientation back
 * to the sensor after 200 ms and disables itself. The host calls onCustomResume, onPause and
 * onDestroy from the activity lifecycle to re-enable or stop the listener.
 */
package com.gardenor.core.player.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.Surface
import androidx.core.os.postDelayed
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.gardenor.util.compat.getDisplayCompat
import kotlin.properties.Delegates

abstract class AbstractFullscreenHandler(
    val activity: Activity,
    private val defaultOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    private val fitSystemWindows: Boolean = true
) {

    companion object {
        val SYSTEM_BARS_TYPE = WindowInsetsCompat.Type.systemBars()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val display = activity.getDisplayCompat()
    private val window = activity.window
    private val windowInsetController =
        WindowCompat.getInsetsController(window, activity.findViewById(android.R.id.content))
    private val contentResolver = activity.contentResolver
    private val orientationListener =
        object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                // Acts only when the system auto-rotate setting is on and
                // enableOrientationListener has not been turned off.
                if (Settings.System.getInt(
                        contentResolver,
                        Settings.System.ACCELEROMETER_ROTATION, 0
                    ) ==
                    1 && enableOrientationListener
                ) {
                    // Angles within 4 degrees of 90 or 270 count as landscape, and angles within 4
                    // degrees of 0 count as upright. ORIENTATION_UNKNOWN is -1, which falls inside
                    // -4..4, so it is excluded explicitly.
                    if (fullscreen) {
                        // Device held in landscape while fullscreen: let the sensor drive the orientation again
                        if (orientation in 86..94 || orientation in 266..274) {
                            handler.postDelayed(200) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                            }
                            // Disabling stops repeated firing; setting fullscreen or resuming
                            // enables the listener again.
                            disable()
                        }
                    } else {
                        // Device held upright while not fullscreen: let the sensor drive the orientation again
                        if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN && (orientation in -4..4 || orientation in 356..364)) {
                            handler.postDelayed(200) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                            }
                            disable()
                        }
                    }
                }
            }
        }

    var enableOrientationListener = true

    /**
     * Every assignment, even of the same value, rotates the screen, updates the bars and
     * re-enables the listener, in that order.
     */
    var fullscreen: Boolean by
        Delegates.observable(false) { _, _, newValue ->
            doRotation(newValue)
            updateImmersiveState(newValue)
            doRotationListener()
        }

    init {
        // Applies the non-fullscreen window state at construction.
        updateImmersiveState()
    }

    internal fun doRotation(fullscreen: Boolean) {
        display?.also {
            val rotation = it.rotation
            activity.requestedOrientation = if (fullscreen) {
                // Keeps the landscape side the display already shows: rotation 270 maps to reverse
                // landscape and any other rotation to landscape. With no display, the orientation
                // is left unchanged.
                if (rotation == Surface.ROTATION_270) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else defaultOrientation
        }
    }

    internal fun updateImmersiveState(fullscreen: Boolean = this.fullscreen) {
        // Fullscreen always draws behind the system bars (false); otherwise the constructor's
        // fitSystemWindows value applies.
        WindowCompat.setDecorFitsSystemWindows(window, if (fullscreen) !fullscreen else fitSystemWindows)

        windowInsetController.systemBarsBehavior =
            if (fullscreen) WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            else WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH

        if (fullscreen) windowInsetController.hide(SYSTEM_BARS_TYPE)
        else windowInsetController.show(SYSTEM_BARS_TYPE)
    }

    open fun doRotationListener() {
        // Skips enabling on devices that cannot detect orientation.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    @JvmOverloads
    open fun onCustomResume(allowRotation: Boolean = true) {
        // Hides the bars again on return while fullscreen; with allowRotation false the listener
        // stays off.
        if (fullscreen) updateImmersiveState(true)
        if (allowRotation) doRotationListener()
    }

    open fun onPause() {
        orientationListener.disable()
    }

    fun onDestroy() {
        orientationListener.disable()
    }
}
