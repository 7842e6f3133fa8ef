/*
 * Helpers for Google banner-style ad views. cleanup swaps in the empty listener, clears the app
 * event listener and content capture sessions, detaches the view, then destroys it.
 */
@file:JvmName("GoogleUtils")

package com.gardenor.core.ads.google

import android.os.Build
import android.view.ViewGroup
import androidx.core.view.descendants
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdView

fun BaseAdView.cleanup() {
    adListener = EmptyAdListener

    if (this is AdManagerAdView) {
        appEventListener = null
    }

    // Content capture sessions exist only from API 29, so older devices skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        contentCaptureSession = null

        for (view in descendants) {
            view.contentCaptureSession = null
        }
    }

    (parent as? ViewGroup)?.removeView(this)

    destroy()
}

@get:JvmName("hasUnitId")
inline val BaseAdView.hasUnitId get() = adUnitId != null
