/*
 * Holds one interstitial loader app-wide and acts as its listener. loadInterstitial replaces the
 * loader and starts loading, and showInterstitial displays it through the loader's event flow. The
 * listener callbacks mostly log, tag the display and clear isShowing on close. Other code reads
 * isShowing and sets interstitialEndCallback to coordinate with activities, and hasCapping
 * compares the time since the last interstitial against the loader's capping.
 */
package com.galbelix.archibien.base.ads

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf

import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.gardenor.core.ads.google.dfp.loaders.EasyDfpInterstitialLoader
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import com.gardenor.core.ads.interstitial.managers.EasyInterstitialManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * Specific interstitial manager using gardenor interstitial core
 */
object InterstitialManager : EasyInterstitialLoader.Listener {

	private const val DEEPLINK_APP_EVENT_NAME = "deeplink"

	/**
	 * Null until the first loadInterstitial; each load replaces it.
	 */
	@SuppressLint("StaticFieldLeak")
	var adLoader: EasyDfpInterstitialLoader? = null
	/**
	 * Not invoked here; the activity delegate calls it when resuming after an interstitial
	 * interruption.
	 */
	var interstitialEndCallback: (() -> Unit)? = null
	/**
	 * True from showInterstitial, when a loader exists, until onInterstitialClosed; a new load
	 * resets it to false.
	 */
	var isShowing: Boolean = false
	/**
	 * Sent as "delayed_interstitial" in the display tag.
	 */
	var isDisplayedOnSplash: Boolean = true

	fun hasCapping(context: Context): Boolean {
		val interManager = EasyInterstitialManager.getInstance(context.applicationContext)
		// The elvis operator binds before <=, so with no loader the capping is 0. Example: last
		// interstitial 10,000 ms ago with capping 30,000 gives 10,000 <= 30,000, so true.
		return System.currentTimeMillis() - interManager.lastInterTimestamp <= adLoader?.capping ?: 0L
	}

	fun loadInterstitial(args: EasyDfpInterstitialArgs, cappingValue: Long, enable: Boolean) {
		isShowing = false
		adLoader = EasyDfpInterstitialLoader(applicationContext, args).apply {
			this.enabled = enable
			this.capping = cappingValue
			this.listener = this@InterstitialManager
		}
		// Loading starts on the main dispatcher and this function returns before it finishes; the
		// outcome arrives through the listener callbacks.
		CoroutineScope(Dispatchers.Main).launch {
			adLoader?.load()
		}
	}

	suspend fun showInterstitial(activity: ComponentActivity): Flow<EasyInterstitialLoader.Event>? {
		// Returns null, and leaves isShowing false, when nothing has been loaded.
		isShowing = adLoader != null
		return adLoader?.show(activity)
	}

	override fun onInterstitialClicked() {
		super.onInterstitialClicked()
		Log.d("INTER_MANAGER_DEBUG", "onInterstitialClicked")
	}

	override fun onInterstitialClosed(error: Throwable?) {
		super.onInterstitialClosed(error)
		Log.d("INTER_MANAGER_DEBUG", "onInterstitialClosed")
		isShowing = false
	}

	override fun onInterstitialEvent(name: String, info: String) {
		super.onInterstitialEvent(name, info)
	}

	override fun onInterstitialFailedToLoad(error: Throwable) {
		super.onInterstitialFailedToLoad(error)
		Log.d("INTER_MANAGER_DEBUG", "onInterstitialFailedToLoad (${error.message})")
	}

	override fun onInterstitialLoaded(timeSinceLoadStart: Long) {
		super.onInterstitialLoaded(timeSinceLoadStart)
		Log.d("INTER_MANAGER_DEBUG", "onInterstitialLoaded")
	}

	override fun onInterstitialShown(timeSinceLoadStart: Long) {
		super.onInterstitialShown(timeSinceLoadStart)
		Log.d("INTER_MANAGER_DEBUG", "onInterstitialShown")
		// Each display is tagged with whether it came from the splash.
		TaggingModule().tag(GA4Tagger("interstitial_display", bundleOf("delayed_interstitial" to isDisplayedOnSplash)))
	}

	override fun onNoInterstitialToLoad() {
		super.onNoInterstitialToLoad()
		Log.d("INTER_MANAGER_DEBUG", "onNoInterstitialToLoad")
	}

	fun parseDeeplinkAppEvent(name: String?, info: String?): Uri? {
		// A Uri comes back only for app events named "deeplink" with non-null info; every other
		// event gives null.
		return if (name == DEEPLINK_APP_EVENT_NAME && info != null) {
			Uri.parse(info)
		} else {
			null
		}
	}
}
