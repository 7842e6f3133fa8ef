/*
 * Gathers the app version, app name and a device id once in init, and exposes them read-only so
 * that any Hit built through its two-argument constructor can stamp them onto the hit.
 */
package com.gardenor.analytics.logging

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.provider.Settings
import com.gardenor.analytics.components.Component
import com.gardenor.util.application.applicationName
import com.gardenor.util.application.packageInfo
import java.util.UUID

internal class BaseLoggingComponent : Component {

    override val name = NAME

    override val initOnDiscovery = true

    /**
     * Reading this lateinit property before init has run throws
     * UninitializedPropertyAccessException, as does reading appName.
     */
    internal lateinit var appVersion: String
        private set

    internal lateinit var appName: String
        private set

    internal var deviceId: String? = null
        private set

    @SuppressLint("HardwareIds")
    override fun init(context: Context) {
        val packageInfo = context.packageInfo
        // For example, versionName "2.3.1" and versionCode 45 give "2.3.1 #45", and a null
        // versionName shows as "null".
        appVersion = "${packageInfo.versionName} #${packageInfo.versionCode}"
        appName = context.applicationName
        // Falls back to a random id when the Android id can't be read
        deviceId = try {
            // A null result from Settings is kept as is; only a SecurityException switches to the
            // UUID, and that UUID is new on every init.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: SecurityException) {
            UUID.randomUUID().toString()
        }
    }

    companion object {
        const val NAME = "BaseLogging"
    }
}
