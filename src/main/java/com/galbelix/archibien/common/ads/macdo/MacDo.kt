/*
 * Holds a fixed app package name and a fixed web link. It checks whether the app with that package
 * is installed, launches that app, or opens the link through an ACTION_VIEW intent.
 */
package com.galbelix.archibien.common.ads.macdo

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.gardenor.util.application.isAppInstalled
import com.gardenor.util.application.launchApp

@StabilityInferred(parameters = 1)
object MacDo {

    private const val ADJUST_FROM_POI = "https://m4fn.adj.st?adj_t=18e1bo3g"
    private const val MAC_DO_APP_PACKAGE_NAME = "com.md.mcdonalds.gomcdo"

    fun isMacDoAppInstalled(context: Context): Boolean {
        return context.isAppInstalled(MAC_DO_APP_PACKAGE_NAME)
    }

    /**
     * Does nothing when context is null; otherwise the intent targets the link constant, so the
     * destination is whatever that URL resolves to.
     */
    fun goToPlayStore(context: Context?) {
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ADJUST_FROM_POI)))
    }

    fun goToApp(context: Context) {
        context.launchApp(MAC_DO_APP_PACKAGE_NAME)
    }
}
