package com.gardenor.core.ads.interstitial.delegates

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener
import com.gardenor.core.ads.interstitial.interfaces.IEasyInterstitialActivity
import com.gardenor.core.state.EasyApplicationStateListener
import com.gardenor.core.state.EasyApplicationStateManager
import java.lang.ref.WeakReference

/**
 * Holds an interstitial activity and its adapter (taken from the activity in onCreate), and
 * listens to the app's foreground changes while created.
 */
abstract class EasyInterstitialDelegate(activity: IEasyInterstitialActivity) :
    EasyInterstitialListener, EasyApplicationStateListener {

    protected var mActivity: WeakReference<IEasyInterstitialActivity>? = WeakReference(activity)
    protected var mInterstitialAdapter: EasyInterstitialBaseAdapter? = null
    private var stateContext: Context? = null

    open fun onCreate(context: Context?, savedInstanceState: Bundle?) {
        mInterstitialAdapter = mActivity?.get()?.interstitialAdapter
        stateContext = context?.applicationContext
        stateContext?.let { EasyApplicationStateManager[it].addStateListener(this) }
    }

    open fun onDestroy() {
        stateContext?.let { EasyApplicationStateManager[it].removeStateListener(this) }
        mInterstitialAdapter?.onDestroy()
        mInterstitialAdapter = null
        mActivity = null
    }

    open fun onSaveInstanceState(outState: Bundle) {}

    open fun onStart(context: Context) {}

    open fun onStop(context: Context) {}

    open fun onTrimMemory(level: Int) {}

    override fun canShowInterstitial(): Boolean = mActivity?.get()?.canShowInterstitial() == true

    override fun onInterstitialLoaded() {}

    override fun onInterstitialFailed(e: Exception?) {
        Log.w("EasyInterstitial", "Interstitial failed", e)
    }

    override fun onNoInterstitialToLoad() {}

    override fun onInterstitialDismissed(status: Int) {}

    override fun onInterstitialClicked() {}

    override fun onAppEventReceived(name: String, info: String) {
        mActivity?.get()?.onAppEventReceived(name, info)
    }

    override fun onBecameBackground() {}

    abstract override fun onBecameForeground(toActivity: Activity, millisInBackground: Long)
}
