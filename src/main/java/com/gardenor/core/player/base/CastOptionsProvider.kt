/*
 * Supplies Google Cast settings: sessions launch the default media receiver with the device's
 * current locale. The Cast framework creates this class by name, so no code here calls it.
 */
package com.gardenor.core.player.base

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import java.util.Locale

@Suppress("unused")
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(appContext: Context): CastOptions {
        val launchOptions = LaunchOptions.Builder()
            .setLocale(Locale.getDefault())
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setLaunchOptions(launchOptions)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider?>? {
        // Returning null adds no session providers beyond Cast's own.
        return null
    }
}
