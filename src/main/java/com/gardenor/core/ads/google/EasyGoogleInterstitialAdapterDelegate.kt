/*
 * Turns Google interstitial callbacks into calls on an EasyInterstitialListener. Every call is
 * handed to postInMainThread, so all listener checks run later, inside the posted block. The
 * listener gets onNoInterstitialToLoad whenever a loaded ad is not shown and after every failed
 * load. A no-fill failure is the only kind not also reported as onInterstitialFailed.
 */
package com.gardenor.core.ads.google

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.gardenor.core.ads.google.exceptions.EasyGoogleException
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener
import com.gardenor.util.thread.postInMainThread

class EasyGoogleInterstitialAdapterDelegate {

    fun onAppEventReceived(
        activity: Activity?, listener: EasyInterstitialListener?, name: String, info: String
    ) {
        postInMainThread {
            // A null activity drops the event and leaves the listener unnotified.
            if (activity == null) {
                return@postInMainThread
            }
            listener?.onAppEventReceived(name, info)
        }
    }

    fun onAdLoaded(activity: Activity?, interstitialAd: InterstitialAd, listener: EasyInterstitialListener?) {
        postInMainThread {
            // The ad is shown right away only when an activity exists, a listener exists and that
            // listener allows it. onInterstitialLoaded is called after show.
            if (activity != null && listener != null && listener.canShowInterstitial()) {
                interstitialAd.show(activity)
                listener.onInterstitialLoaded()
            } else {
                listener?.onNoInterstitialToLoad()
            }
        }
    }

    fun onAdFailedToLoad(exception: EasyGoogleException, listener: EasyInterstitialListener?) {
        postInMainThread {
            // A no-fill failure is not reported as a failure, but the listener is still told there
            // is nothing to show.
            if (!exception.isNoFill) {
                listener?.onInterstitialFailed(exception)
            }
            listener?.onNoInterstitialToLoad()
        }
    }

    fun onAdClicked(listener: EasyInterstitialListener?) {
        postInMainThread {
            listener?.onInterstitialClicked()
        }
    }

    fun onAdClosed(listener: EasyInterstitialListener?) {
        postInMainThread {
            listener?.onInterstitialDismissed(3)
        }
    }

}
