/*
 * Hides and shows an Activity window's system bars through the AndroidX insets controller, which
 * each function fetches anew for the window and its content view. The immersive functions set how
 * a swipe or touch brings the bars back, then hide or show all system bars. The deprecated pair
 * only forwards to them.
 */
@file:JvmName("ImmersiveUtil")

package com.gardenor.util.screen

import android.app.Activity

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

private fun Activity.getWindowInsetControllerCompat() =
    WindowCompat.getInsetsController(window, findViewById(android.R.id.content))

/**
 * Only the status bar is hidden; the navigation bar stays visible.
 */
fun Activity.setFullScreenMode() = getWindowInsetControllerCompat().hide(WindowInsetsCompat.Type.statusBars())

fun Activity.unsetFullScreenMode() = getWindowInsetControllerCompat().show(WindowInsetsCompat.Type.statusBars())

fun Activity.setImmersiveMode(sticky: Boolean) =
    getWindowInsetControllerCompat().run {
        // When sticky, a swipe reveals the bars only for a moment; otherwise a swipe brings them
        // back to stay.
        systemBarsBehavior = if (sticky) WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        else WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }

fun Activity.unsetImmersiveMode() = getWindowInsetControllerCompat().run {
    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
    show(WindowInsetsCompat.Type.systemBars())
}

@Deprecated(message = "Use immersive mode", replaceWith = ReplaceWith("setImmersiveMode(sticky)"))
fun Activity.setImmersiveFullscreenMode(sticky: Boolean) = setImmersiveMode(sticky)

@Deprecated(message = "Use immersive mode", replaceWith = ReplaceWith("unsetImmersiveMode()"))
fun Activity.unsetImmersiveFullscreenMode() = unsetImmersiveMode()
