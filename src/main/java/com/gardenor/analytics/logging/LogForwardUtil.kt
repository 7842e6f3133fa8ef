/*
 * Extension functions on Logging that read and set the server address held by the registered
 * LogForwardComponent.
 */
@file:JvmName("LogForwardUtil")

package com.gardenor.analytics.logging

import android.util.Log
import com.gardenor.analytics.components.ComponentRegistrar
import okhttp3.HttpUrl.Companion.toHttpUrl

private fun component(): LogForwardComponent = ComponentRegistrar.getComponent(LogForwardComponent.NAME) as LogForwardComponent

fun Logging.getHost(): String = component().run {
    // With no host set, falls back to the resource address and stores it through setHost.
    if (host != null) host.toString() else context.getString(R.string.analytics_logging_address_server).also { setHost(it) }
}


fun Logging.setHost(host: String) = component().run {
    this.host = try {
        isErrorLogged = true
        (if (host.last() != '/') "$host/" else host).toHttpUrl()
    } catch (e: Exception) {
        if (isErrorLogged) {
            isErrorLogged = false
            Log.w(LogForwardComponent.TAG, "Error while logging tag", e)
        }
        null
    }
}
