/*
 * Connects the shared fullscreen handler to an AndroidX lifecycle. Once attached, resume, pause
 * and destroy events go to the base class, and the player reports fullscreen changes by setting
 * the inherited fullscreen flag.
 */
package com.gardenor.core.player.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@SuppressLint("SourceLockedOrientationActivity")
class DailymotionFullScreenHandler(
    activity: Activity,
    defaultOrientation: Int = Configuration.ORIENTATION_PORTRAIT,
    fitSystemWindows: Boolean = true
) : AbstractFullscreenHandler(activity, defaultOrientation, fitSystemWindows), DefaultLifecycleObserver {

    /**
     * Nothing reaches the base class until this registration runs.
     */
    fun attach(lifecycle: Lifecycle) = lifecycle.addObserver(this)

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        super<AbstractFullscreenHandler>.onDestroy()
        // Unregisters after destroy so the lifecycle no longer holds this handler or its activity.
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<AbstractFullscreenHandler>.onPause()
    }

    /**
     * Resume goes through onCustomResume(true) rather than the plain base resume; create, start
     * and stop are ignored.
     */
    override fun onResume(owner: LifecycleOwner) = onCustomResume(true)

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    fun onFullScreenChanged(fullscreen: Boolean) {
        this.fullscreen = fullscreen
    }
}
