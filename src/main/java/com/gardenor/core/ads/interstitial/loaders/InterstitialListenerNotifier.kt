/*
 * Every notifier here takes a possibly null listener plus event data and returns without calling
 * the listener, so any call, with or without a listener, has no effect.
 */
package com.gardenor.core.ads.interstitial.loaders

// No-op defaults for the EasyInterstitialLoader.Listener callbacks.

fun notifyAdLoaded(listener: EasyInterstitialLoader.Listener?) {
}

fun notifyAdFailed(listener: EasyInterstitialLoader.Listener?, error: Throwable?) {
}

fun notifyAppEvent(listener: EasyInterstitialLoader.Listener?, name: String, info: String) {
}

fun notifyLoadError(listener: EasyInterstitialLoader.Listener?, error: Throwable) {
}

fun notifyAdShown(listener: EasyInterstitialLoader.Listener?, timeMillis: Long) {
}

fun notifyAdDismissed(listener: EasyInterstitialLoader.Listener?, timeMillis: Long) {
}

fun notifyAdClicked(listener: EasyInterstitialLoader.Listener?) {
}
