/*
 * Routes an incoming link URI to a screen, then always finishes this activity without showing any
 * UI of its own. onCreate picks the first matching branch: a "tv" host goes to the TV splash
 * screen. Ticketing and EclairColor destinations are handled here only while the app is in the
 * foreground, and other foreground links go to DeeplinkManager. Otherwise the splash screen starts
 * in a fresh task, carrying the URI and referrer as extras. The companion helpers put HomeActivity
 * beneath their target when HomeActivity.isHpActive is false, and then set that flag.
 */
package com.galbelix.archibien.base.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.galbelix.archibien.app.isForeground
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.old.Theater
import com.gardenor.util.application.getReferrer
import java.io.Serializable

/**
 * This Activity opens the correct screen in the App depending on the PageLink it receives.
 */
class HandlePageLinkActivity : AppCompatActivity() {

    /**
     * Evaluated on first use in onCreate; a missing URI or host gives false.
     */
    private val isTVIntent: Boolean by lazy {
        "tv" == intent.data?.host
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val receivedPageLink = intent.data
        Log.i(TAG, "DeepLink: $receivedPageLink")

        // Null when the intent has no data or no destination can be derived; null matches neither
        // destination branch below.
        val destination = receivedPageLink?.toDestinationInfo()?.destination

        when {
            // Checked first, so a "tv" host wins even when the app is in the foreground.
            isTVIntent -> {
                startActivity(
                    Intent().setClass(this, Class.forName("com.galbelix.androidapp.tv.activities.SplashActivity")),
                )
            }

            destination == Destination.TICKETING && isForeground() -> {
                // the following check is used only to display webview from inside the app
                supportTicketingWebview(this, receivedPageLink)
            }

            destination == Destination.ECLAIR_COLOR && isForeground() -> {
                // the following check is used only to display EclairColor from inside the app
                supportEclairColor(this)
            }

            isForeground() -> {
                DeeplinkManager.openDeepLinkFromUrl(this, receivedPageLink)
            }

            else -> {
                // NEW_TASK with CLEAR_TASK drops the existing task, so the splash screen becomes
                // the new root and handles the link itself from the extras below.
                val intent = Intent(this, Class.forName("com.galbelix.archibien.base.activities.SplashActivity")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    // The shortcut flag is copied only when the incoming intent has extras; a
                    // missing key becomes false.
                    this@HandlePageLinkActivity.intent.extras?.let {
                        putExtra("android_app_shortcut", it.getBoolean("android_app_shortcut", false))
                    }

                    putExtra("intent_deeplink_uri", receivedPageLink?.toString())
                    getReferrer(this@HandlePageLinkActivity)?.let {
                        putExtra("extras_referrer", it)
                    }
                }
                startActivity(intent)
            }
        }

        // Runs after every branch, including the ticketing one whose network request may still be
        // pending.
        finish()
    }

    companion object {
        const val TAG = "HandlePageLinkActivity"

        /**
         * This function creates and starts the TicketingWebViewActivity,
         * but if HP is not launched it also starts HomeActivity before launching
         * TicketingWebViewActivity.
         */
        fun launchTicketingWebview(context: Context, url: String?, title: String?, theater: Theater?, time: String?) {
            val intent = Intent(context, Class.forName("com.galbelix.androidapp.activities.TicketingWebViewActivity")).apply {
                putExtra("INTENT_URL", url)
                putExtra("INTENT_TITLE", title)
                putExtra("INTENT_MODEL_INSTANCE", theater as Serializable?)
                putExtra("INTENT_TIME", time)
                putExtra("WEB_SHOW_TOOLBAR", true)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // The first intent in the array ends up lowest in the back stack, so a HomeActivity
            // inserted at index 0 sits under the ticketing screen.
            context.startActivities(mutableListOf(intent).apply {
                if (!HomeActivity.isHpActive) {
                    add(0, Intent(context, HomeActivity::class.java))
                    HomeActivity.isHpActive = true
                }
            }.toTypedArray())
        }

        private fun supportEclairColor(context: Context) {
            val intent = Intent(context, Class.forName("com.galbelix.androidapp.ads.eclaircolor.EclairColorActivity")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivities(mutableListOf(intent).apply {
                if (!HomeActivity.isHpActive) {
                    add(0, Intent(context, HomeActivity::class.java))
                    HomeActivity.isHpActive = true
                }
            }.toTypedArray())
        }

        private fun supportTicketingWebview(context: Context, uri: Uri?) {
            // Links whose last path segment differs, or that lack a "url" query parameter, open
            // nothing.
            if ("ticketing_webview" == uri?.lastPathSegment) {
                val url = uri.getQueryParameter("url") ?: return
                val webviewUri = Uri.parse(url)

                // Theater id, title and time are read from the inner URL's own query, not from the
                // outer link.
                val theaterGraphId = webviewUri.getQueryParameter("theater_graph_id")

                if (theaterGraphId != null) {
                    val theaterQueryWrapper = TheaterQueryWrapper(theaterGraphId)
                    // The screen is launched only inside onSuccess, after the theater has been
                    // fetched.
                    Requester.theater(theaterQueryWrapper).subscribe(object : BaseObserver<com.galbelix.archibien.app.theater.model.Theater>() {

                        override fun onSuccess(theater: com.galbelix.archibien.app.theater.model.Theater) {
                            val title = webviewUri.getQueryParameter("title")
                            val time = webviewUri.getQueryParameter("time")
                            // Maps the fetched theater onto the legacy Theater type that
                            // launchTicketingWebview passes as a Serializable extra; address
                            // fields are copied only when a location is present.
                            val theaterLegacy = Theater().apply {
                                this.id = theater.id
                                this.setName(theater.name)
                                theater.location?.let {
                                    this.setPostalCode(it.zip)
                                    this.setCity(it.city)
                                    this.setAddress(it.address)
                                }
                            }

                            launchTicketingWebview(context, webviewUri.toString(), title, theaterLegacy, time)
                        }
                    })
                } else {
                    // Without a theater id the inner URL opens directly, with no title, theater or
                    // time.
                    launchTicketingWebview(context, uri.getQueryParameter("url"), null, null, null)
                }
            }
        }
    }
}
