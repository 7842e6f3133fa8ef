/*
 * Builds deep links for the app named by packageName and opens them, sending the user to that
 * app's Play Store page when it is not installed. A Series becomes a tvseries link keyed by its
 * internal id; any other model is ignored.
 */
package com.galbelix.archibien.app.achome.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.gardenor.util.application.isAppInstalled
import com.gardenor.util.application.launchPlayStore

object AcHome {
    var scheme = "achome"
    var packageName = "com.galbelix.home"

    fun getSeriesDeeplink(internalId: String): Uri {
        return commonDeeplinkStart
                .appendPath("tvseries")
                .appendQueryParameter("code_tvserie", internalId)
                .build()
    }

    // a fresh builder on every access
    val commonDeeplinkStart: Uri.Builder
        get() = Uri.Builder()
                .scheme(scheme)
                .authority("open")

    fun launchAcHome(context: Context, data:BaseGraphModelObject) {
        when (data) {
            is Series -> launchAcHome(context, getSeriesDeeplink(data.legacyId.internalId))
            //other models deeplink get
            else -> {}
        }
    }

    /**
     * The installed check goes first, so the view intent is only started when the target app is
     * present.
     */
    fun launchAcHome(context: Context, deeplink: Uri) {
        //redirect to store if AcHome is not installed
        if (!context.isAppInstalled(packageName)) {
            context.launchPlayStore(packageName)
        } else {
            val appIntent = Intent(Intent.ACTION_VIEW)
            appIntent.data = deeplink
            context.startActivity(appIntent)
        }
    }
}
