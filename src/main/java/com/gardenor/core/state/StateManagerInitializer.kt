/*
 * Creates or returns the shared EasyApplicationStateManager through AndroidX App Startup, needing
 * no other initializer first.
 */
package com.gardenor.core.state

import android.content.Context
import androidx.startup.Initializer

class StateManagerInitializer : Initializer<EasyApplicationStateManager> {

    override fun create(context: Context) = EasyApplicationStateManager[context]

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
