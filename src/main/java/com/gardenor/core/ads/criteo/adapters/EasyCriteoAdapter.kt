/*
 * Starts the Criteo SDK with a publisher ID and ad units, and records whether that worked so that
 * bidding code can check bidWith first.
 */
package com.gardenor.core.ads.criteo.adapters

import android.app.Application
import android.util.Log
import com.criteo.publisher.Criteo
import com.criteo.publisher.CriteoInitException
import com.criteo.publisher.model.AdUnit
import kotlin.jvm.JvmStatic

object EasyCriteoAdapter {

    private const val TAG = "EasyCriteoAdapter"

    private var isInitiated: Boolean = false

    @JvmStatic
    fun bidWith() = isInitiated

    @JvmStatic
    fun init(application: Application, criteoPublisherId: String, adUnits: List<AdUnit>, debug: Boolean = false) {
        try {
            Criteo.Builder(application, criteoPublisherId)
                    .adUnits(adUnits)
                    .debugLogsEnabled(debug)
                    .init()
            // Set only when init returns normally; a CriteoInitException is logged and the flag
            // stays false.
            isInitiated = true
        } catch (e: CriteoInitException) {
            Log.w(TAG, e)
        }
    }
}
