/*
 * Calls ConnectivityHelper through App Startup when the app starts, and waits for no other
 * initializer.
 */
package com.gardenor.util.network

import android.content.Context
import androidx.startup.Initializer
import com.gardenor.util.network.internal.ConnectivityHelper

class ConnectivityInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ConnectivityHelper.get(context)
    }

    override fun dependencies() = listOf<Class<out Initializer<*>>>()
}
