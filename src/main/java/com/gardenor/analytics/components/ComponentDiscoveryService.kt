/*
 * Unbindable service whose manifest metadata ComponentRegistrar reads to find components.
 */
package com.gardenor.analytics.components

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ComponentDiscoveryService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
