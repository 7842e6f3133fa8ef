package com.gardenor.core.ads.interstitial.delegates

import android.app.Activity
import com.gardenor.core.ads.interstitial.interfaces.IEasyInterstitialActivity
import com.gardenor.core.ads.interstitial.managers.EasyInterstitialManager

/** Loads the activity's interstitial when the app comes back to this activity from background. */
open class EasyBackgroundInterstitialDelegate(activity: IEasyInterstitialActivity) :
    EasyInterstitialDelegate(activity) {

    override fun onBecameForeground(toActivity: Activity, millisInBackground: Long) {
        val activity = mActivity?.get()
        val adapter = mInterstitialAdapter
        if (activity !== toActivity || adapter == null) return
        if (ignoreNext) {
            ignoreNext = false
            return
        }
        val elapsed = System.currentTimeMillis() -
            EasyInterstitialManager.getInstance(toActivity).lastInterTimestamp
        if (elapsed > adapter.ignoreTimeout && activity.canLaunchInterstitial()) {
            adapter.loadInterstitial(toActivity, this)
        }
    }

    companion object {
        @Volatile
        private var ignoreNext = false

        /** Skips the interstitial of the next return from background (e.g. after a share). */
        @JvmStatic
        fun ignoreNextInterstitial() {
            ignoreNext = true
        }
    }
}
