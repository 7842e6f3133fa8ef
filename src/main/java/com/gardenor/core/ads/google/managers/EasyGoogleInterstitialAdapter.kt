/*
 * Loads a Google interstitial through a loader that subclasses supply, and routes every result to
 * an EasyInterstitialListener through EasyGoogleInterstitialAdapterDelegate. doLoadInterstitial
 * first checks that both args and unitId are set. It then calls loadInterstitial with three
 * lambdas for success, failure and app events. On success it attaches a FullScreenContentCallback
 * to the ad before handing the ad to the delegate, so click, dismiss and show-failure events reach
 * the same listener. The adapter is also a CoroutineScope on Dispatchers.Default, and onDestroy
 * cancels that scope.
 */
package com.gardenor.core.ads.google.managers

import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.gardenor.core.ads.google.EasyGoogleInterstitialAdapterDelegate
import com.gardenor.core.ads.google.exceptions.EasyGoogleException
import com.gardenor.core.ads.google.exceptions.EasyGoogleInterstitialException
import com.gardenor.core.ads.interfaces.EasyInterstitialArgs
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener
import com.gardenor.util.context.toActivity
import com.gardenor.util.memory.weakRef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import kotlin.coroutines.CoroutineContext

/**
 *
 * Try to load an interstitial using the Google interstitial loader.
 *
 */
abstract class EasyGoogleInterstitialAdapter<A: EasyInterstitialArgs, I: InterstitialAd, E: EasyGoogleException>(
    context: Context,
    val args: A?,
    val unitId: String?
): EasyInterstitialBaseAdapter(context), CoroutineScope {

    /**
     * One delegate per adapter, shared by the load callbacks and the full-screen callback, so all
     * events for a load go through the same object.
     */
    private val delegate = EasyGoogleInterstitialAdapterDelegate()

    /**
     * SupervisorJob lets one child coroutine fail without cancelling its siblings or the scope
     * itself; only the cancel() in onDestroy ends them all.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /**
     * @suppress
     */
    override fun doLoadInterstitial(context: Context, listener: EasyInterstitialListener) {
        // Both values are required; if either is null no request is made and the listener is told
        // there is nothing to load.
        if (args != null && unitId != null) {
            // The activity is held weakly so a pending load does not leak it
            val activity by weakRef(context.toActivity())
            // The subclass makes the actual request; results come back only through the lambdas
            // passed here, and each of them forwards to the delegate with the same listener.
            loadInterstitial(
                context = context,
                unitId = unitId,
                args = args,
                onAdLoaded = { ad ->
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            delegate.onAdClicked(listener)
                        }

                        // After dismissal the callback is detached, so the ad no longer holds this
                        // callback and, through it, the listener.
                        override fun onAdDismissedFullScreenContent() {
                            delegate.onAdClosed(listener)
                            ad.fullScreenContentCallback = null
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            // A failure to show is reported through onAdFailedToLoad, with the SDK
                            // error wrapped in EasyGoogleInterstitialException rather than built
                            // by createException.
                            delegate.onAdFailedToLoad(EasyGoogleInterstitialException(error), listener)
                            ad.fullScreenContentCallback = null
                        }
                    }
                    delegate.onAdLoaded(activity, ad, listener)
                },
                onAdFailed = { adError ->
                    delegate.onAdFailedToLoad(createException(adError), listener)
                },
                onAppEventReceived = { name, data ->
                    delegate.onAppEventReceived(activity, listener, name, data)
                }
            )
        } else {
            listener.onNoInterstitialToLoad()
        }
    }

    /**
     *
     * Override this method to return your personal exception.
     *
     */
    abstract fun createException(adError: AdError): E

    /**
     *
     * Override this method to load the interstitial.
     *
     */
    abstract fun loadInterstitial(
        context: Context,
        unitId: String,
        args: A,
        onAdLoaded: (InterstitialAd) -> Unit,
        onAdFailed: (AdError) -> Unit,
        onAppEventReceived: (String, String) -> Unit
    )

    /**
     * @suppress
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the SupervisorJob in coroutineContext, so coroutines still running in this scope
        // are cancelled once the adapter is destroyed.
        cancel()
    }

}
