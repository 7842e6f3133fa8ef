/*
 * Base loader that holds one Google interstitial in a state flow and shows it as a cold flow of
 * show events. Subclasses fill ad, and adLoaded follows whether it is non-null. Showing installs a
 * content callback plus optional subclass listeners, which are removed when the collector stops or
 * the loader is destroyed.
 */
package com.gardenor.core.ads.google.interstitial

import android.content.Context
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.gardenor.core.ads.google.exceptions.EasyGoogleInterstitialException
import com.gardenor.core.ads.interfaces.EasyInterstitialArgs
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

abstract class EasyGoogleInterstitialLoader<A : EasyInterstitialArgs, I : InterstitialAd>(
    val context: Context,
    override val args: A,
) : EasyInterstitialLoader<A>(context) {
    val ad = MutableStateFlow<I?>(null)

    override val adLoaded: Flow<Boolean> = ad.map { it != null }

    override fun doShow(activity: ComponentActivity): Flow<Event>? {
        // With no loaded ad no flow is returned; the ad is read once here, so a later change to ad
        // does not affect this show.
        val ad = ad.value ?: return null
        return callbackFlow {
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    trySend(Event.Clicked)
                }

                override fun onAdDismissedFullScreenContent() {
                    trySend(Event.Closed())
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    trySend(Event.Closed(EasyGoogleInterstitialException(error)))
                }

                override fun onAdShowedFullScreenContent() {
                    trySend(Event.Shown)
                }
            }
            // Subclass listeners are attached before show so they are in place before the ad
            // starts sending events.
            addListeners(ad)
            ad.show(activity)

            // Runs only when the collector cancels, since nothing here closes the channel; even
            // Closed events leave the flow open.
            awaitClose {
                ad.fullScreenContentCallback = null
                ad.cleanupListeners()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ad.value?.apply {
            fullScreenContentCallback = null
            cleanupListeners()
        }
        // Clearing ad makes adLoaded emit false, and later doShow calls return null.
        ad.value = null
    }

    open fun ProducerScope<Event>.addListeners(ad: I) {

    }

    open fun I.cleanupListeners() {

    }
}
