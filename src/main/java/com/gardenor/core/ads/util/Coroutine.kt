/*
 * Turns the callback-based banner and native ad loaders into cold Flows. Each collection starts a
 * fresh load, and each listener callback becomes one event sent with trySend. The flow stays open
 * until the collector cancels.
 */
package com.gardenor.core.ads.util

import android.view.View
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.ads.easy.nativead.EasyNativeAdClickListener
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.views.EasyBannerContainer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EasyBannerContainer.loadBanners(vararg args: EasyBannerArgs): Flow<BannerEvent> =
    callbackFlow {
        // Calls the container's listener-taking loadBanners, not this extension, because the
        // extension's parameters accept no listener.
        loadBanners(
            object : EasyBannerListener {
                override fun onBannerClicked(bannerView: View) {
                    // trySend never suspends the callback thread; if the channel is closed or its
                    // buffer is full, the failure result is ignored and the event is lost.
                    trySend(BannerEvent.Click(bannerView))
                }

                override fun onBannerError(bannerView: View, error: Throwable?) {
                    trySend(BannerEvent.Error(bannerView, error))
                }

                override fun onBannerEvent(bannerView: View, name: String, info: String) {
                    trySend(BannerEvent.Event(bannerView, name, info))
                }

                override fun onBannerLoaded(bannerView: View) {
                    trySend(BannerEvent.Load(bannerView))
                }

                override fun onNoBannerToLoad(bannerView: View?) {
                    // The nullable view is dropped, so NoBanner holds no view.
                    trySend(BannerEvent.NoBanner)
                }
            },
            *args
        )
        // Keeps the producer suspended so later callbacks still reach the collector; without it
        // callbackFlow throws IllegalStateException when the block returns.
        awaitClose()
    }

/**
 * Does the same for native ads, generic over the ad type T and the args type U.
 */
fun <T : Any, U : Any> EasyNativeAdAdapter<T, U>.loadNativeAd(
    args: U,
    observeClick: Boolean = false,
): Flow<NativeEvent<T>> =
    callbackFlow {
        loadNativeAd(
            args,
            object : EasyNativeAdListener<T> {
                override fun onAppEventReceived(name: String, info: String) {
                    trySend(NativeEvent.Event(name, info))
                }

                override fun onBannerAdLoaded(bannerAd: View) {
                    trySend(NativeEvent.BannerLoad(bannerAd))
                }

                override fun onNativeAdFailed(adType: String, e: Exception?) {
                    trySend(NativeEvent.Error(adType, e))
                }

                override fun onNativeAdLoaded(ad: T) {
                    trySend(NativeEvent.Load(ad))
                }

                override fun onNoNativeToLoad() {
                    trySend(NativeEvent.NoNative)
                }
            },
            with(observeClick) {
                // Inside with, this is observeClick; when it is false, null is passed and Click or
                // Closed is never emitted.
                if (this)
                    object : EasyNativeAdClickListener {
                        override fun onClicked() {
                            trySend(NativeEvent.Click)
                        }

                        override fun onClosed() {
                            trySend(NativeEvent.Closed)
                        }
                    }
                else null
            }
        )
        awaitClose()
    }
