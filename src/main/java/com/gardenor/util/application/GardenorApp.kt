package com.gardenor.util.application

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads

/**
 * Represents a Gardenor application.
 */
data class GardenorApp @JvmOverloads constructor(
    var name: String,
    var packageName: String,
    @DrawableRes var iconResId: Int,
    var trackedUrl: String? = null
) {
    /**
     * Return the application icon.
     */
    fun getIcon(context: Context) = ContextCompat.getDrawable(context, iconResId)

    /**
     * Return true if this application is installed on the device.
     */
    fun isInstalled(context: Context) = context.isAppInstalled(packageName)

    /**
     * Return true if this application is the current application.
     */
    fun isRunning(context: Context) = context.isCurrentApp(packageName)

    /**
     * Try to launch this application.
     *
     * @return True if launch was a success, else false.
     */
    fun launch(context: Context) = context.launchApp(packageName)

    /**
     * Open this application page on Google Play Store.
     */
    @JvmOverloads
    fun launchPlaystore(
        context: Context,
        campaignParameters: CampaignParameters? = null
    ) = context.launchPlayStore(packageName, campaignParameters)

    /**
     * Open the tracked URL if present and not blank, else this application page on Google Play Store.
     */
    @JvmOverloads
    fun launchTrackedPlaystore(
        context: Context,
        campaignParameters: CampaignParameters? = null
    ) = trackedUrl
        ?.takeIf { it.isNotBlank() }
        ?.let { Uri.parse(it).let { context.startActivity(Intent(Intent.ACTION_VIEW, it)) } }
        ?: launchPlaystore(context, campaignParameters)
}
