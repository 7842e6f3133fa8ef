/*
 * Wraps a native ad element together with the view that shows it, and records which view was last
 * registered with the ad. Each register call clears that record first, so it never holds more than
 * one view.
 */
package com.gardenor.core.ads.smart.views

import android.view.View
import com.smartadserver.android.library.model.SASNativeAdElement

class EasySASNativeAdHolder(val itemView: View, val ad: SASNativeAdElement) {
    lateinit var viewsRegistered: MutableList<View>

    init {
        viewsRegistered = mutableListOf()
    }

    /**
     * Registers the whole itemView with the ad and records it as the only registered view.
     */
    fun registerView() {
        viewsRegistered.clear()
        viewsRegistered.add(itemView)
        ad.registerView(itemView)
    }

    fun registerViews(vararg views: View) {
        viewsRegistered.clear()
    }

    /**
     * Note : only unregisters itemView, not a view registered through registerView(view)
     */
    fun unregisterView() {
        ad.unregisterView(itemView)
    }

    fun registerView(view: View) {
        viewsRegistered.clear()
        viewsRegistered.add(view)
        ad.registerView(view)
    }
}
