/*
 * Gives the shared fullscreen handler the lifecycle observer interface without reacting to any
 * lifecycle event, so its only added behaviour is letting the player set the inherited fullscreen
 * flag.
 */
package com.gardenor.core.player.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * fitSystemWindows is not passed, so the base class's default applies.
 */
@SuppressLint("SourceLockedOrientationActivity")
class ExoPlayerFullScreenHandler(
    activity: Activity,
    defaultOrientation: Int = Configuration.ORIENTATION_PORTRAIT
) : AbstractFullscreenHandler(activity, defaultOrientation), DefaultLifecycleObserver {

    /**
     * Every callback is a no-op, so the base class's pause, resume and destroy handling is never
     * triggered from this observer.
     */
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    fun onFullScreenChanged(fullscreen: Boolean) {
        this.fullscreen = fullscreen
    }
}
