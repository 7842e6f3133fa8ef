package com.gardenor.util.application

import android.content.Context
import kotlin.ReplaceWith

/**
 * Both methods only forward to GardenorAppUtil, passing the given context along unchanged.
 */
object Listing {

    @Deprecated("Use GardenorAppUtil version",
            ReplaceWith("getGardenorApp(packageName)"))
    fun getGardenorApp(context: Context, packageName: String): GardenorApp? =
            context.getGardenorApp(packageName)

    @Deprecated("Use GardenorAppUtil version",
            ReplaceWith("gardenorApps"))
    fun getGardenorApps(context: Context) =
            context.gardenorApps

}
