/*
 * A base class for native ad adapters that tracks listeners through a load and then through the
 * loaded ad's lifetime. Each loadNativeAd call gets a random UUID. The caller's listener is stored
 * as a one-shot entry under that id, long-lived app-event and click listeners are registered under
 * it too, and id-bound delegating wrappers are then passed to doLoadNativeAd. When a load
 * completes, the one-shot entry is dropped and a long-lived listener is linked to the ad, so
 * onAdDestroyed can remove it later. An idling resource is told when each id starts and finishes
 * loading, and onDestroy finishes every pending id and clears all maps.
 */
package com.gardenor.core.ads.easy.nativead

import android.view.View
import androidx.annotation.CallSuper
import androidx.collection.ArrayMap
import com.google.common.collect.HashMultimap
import com.google.common.collect.Multimap
import com.gardenor.core.ads.interfaces.EasyAdAdapter
import com.gardenor.core.ads.test.AdsIdlingResource
import java.util.UUID
import kotlin.jvm.JvmName

/**
 * The class objects allow runtime checks on ads and args, since T and U are erased.
 */
abstract class EasyNativeAdAdapter<T, U>(
    val argsClass: Class<U>,
    private val nativeClass: Class<T>,
) : EasyAdAdapter {

    interface AppEventListener {
        fun onAppEventReceived(name: String, info: String)
    }

    /**
     * Holds the adapter's own maps by reference, so its removals and puts change the adapter's
     * state directly.
     */
    class DelegatingListener<T>(
        private val id: UUID,
        private val listeners: MutableMap<UUID, EasyNativeAdListener<T>>,
        private val longLivedListenersByAd: Multimap<Any?, Any>,
        private val longLivedListenersById: Multimap<UUID, Any>,
    ) : EasyNativeAdListener<T> {

        override fun onNativeAdLoaded(ad: T) {
            AdsIdlingResource.onAdFinishedLoading(id)
            listeners[id]?.onNativeAdLoaded(ad)
            // Removed after delivery, so a later result for the same id reaches no one-shot
            // listener.
            listeners.remove(id)

            // Under an id there is at most one click listener, plus one app-event wrapper when a
            // listener was given. Only the click listener is linked to the loaded ad.
            val clickListener = longLivedListenersById[id]
                .firstNotNullOfOrNull { it as? EasyNativeAdClickListener }
            if (clickListener != null) {
                longLivedListenersByAd.put(ad, clickListener)
            }
        }

        override fun onAppEventReceived(name: String, info: String) {
            longLivedListenersById[id]
                .firstNotNullOfOrNull { it as? AppEventListener }
                ?.onAppEventReceived(name, info)
        }

        override fun onNoNativeToLoad() {
            AdsIdlingResource.onAdFinishedLoading(id)
            listeners[id]?.onNoNativeToLoad()
            listeners.remove(id)
        }

        /**
         * A failure keeps the one-shot listener registered and does not mark the id as finished
         * loading.
         */
        override fun onNativeAdFailed(adType: String?, e: Exception?) {
            // Pass the failure event on as is
            listeners[id]?.onNativeAdFailed(adType, e)
        }

        override fun onBannerAdLoaded(bannerAd: View?) {
            AdsIdlingResource.onAdFinishedLoading(id)
            listeners[id]?.onBannerAdLoaded(bannerAd)
            listeners.remove(id)

            // For banner results, the app-event wrapper rather than the click listener is linked
            // to the view.
            val appEventListener = longLivedListenersById[id]
                .firstNotNullOfOrNull { it as? AppEventListener }
            if (appEventListener != null) {
                longLivedListenersByAd.put(bannerAd, appEventListener)
            }
        }
    }

    class DelegatingClickListener(
        private val id: UUID,
        private val longLivedListenersById: Multimap<UUID, Any>,
    ) : EasyNativeAdClickListener {
        /**
         * Notifies every click listener stored under the id. The app-event wrapper stored there is
         * skipped by the cast.
         */
        override fun onClicked() {
            longLivedListenersById[id]
                .forEach {
                    (it as? EasyNativeAdClickListener)?.onClicked()
                }
        }

        override fun onClosed() {
            longLivedListenersById[id]
                .forEach {
                    (it as? EasyNativeAdClickListener)?.onClosed()
                }
        }
    }

    private val listeners = ArrayMap<UUID, EasyNativeAdListener<T>>()
    private val longLivedListenersByAd = HashMultimap.create<Any?, Any>()
    private val longLivedListenersById = HashMultimap.create<UUID, Any>()
    /**
     * Maps each long-lived listener back to its load id. A click listener passed to two loads
     * keeps only the latest id.
     */
    private val inverseLongLivedListenersById = ArrayMap<Any, UUID>()

    open fun destroy(ad: Any?) {
        if (ad != null) {
            onAdDestroyed(ad)
        }
        // isInstance(null) is false, so destroyAd is never called with null.
        if (nativeClass.isInstance(ad)) {
            destroyAd(nativeClass.cast(ad))
        }
    }

    abstract fun destroyAd(
        ad: T,
    )

    open fun handlesAd(ad: Any?): Boolean {
        return nativeClass.isInstance(ad)
    }

    open fun handlesArgs(args: Any?): Boolean {
        return argsClass.isInstance(args)
    }

    /**
     * Gives Java callers a two-argument method, because the default clickListener parameter adds
     * no JVM overload by itself.
     */
    @JvmName("loadNativeAd")
    fun loadNativeAd(
        adArgs: U,
        listener: EasyNativeAdListener<T>?,
    ) = loadNativeAd(adArgs, listener, null)

    open fun loadNativeAd(
        adArgs: U,
        listener: EasyNativeAdListener<T>?,
        clickListener: EasyNativeAdClickListener? = null,
    ) {
        val id = UUID.randomUUID()
        if (listener != null) {
            listeners[id] = listener

            // A fresh wrapper is created on every load, so each request gets its own key in the
            // inverse map.
            val appEventListener = object : AppEventListener {
                override fun onAppEventReceived(name: String, info: String) {
                    listener.onAppEventReceived(name, info)
                }
            }
            longLivedListenersById.put(id, appEventListener)
            inverseLongLivedListenersById[appEventListener] = id
        }
        if (clickListener != null) {
            longLivedListenersById.put(id, clickListener)
            inverseLongLivedListenersById[clickListener] = id
        }
        // This is balanced by onAdFinishedLoading in the loaded, no-native and banner callbacks,
        // or in onDestroy.
        AdsIdlingResource.onAdStartedToLoad(id)

        doLoadNativeAd(
            adArgs,
            DelegatingListener(
                id,
                listeners,
                longLivedListenersByAd,
                longLivedListenersById,
            ),
            DelegatingClickListener(id, longLivedListenersById),
        )
    }

    fun onAdDestroyed(ad: Any) {
        // Example: load A stores wrapper W and click listener C, and onNativeAdLoaded links ad to
        // C. Destroying the ad then removes C from both maps and leaves W under A.
        longLivedListenersByAd.removeAll(ad).forEach { listener ->
            val id = inverseLongLivedListenersById.remove(listener)
            if (id != null) {
                longLivedListenersById.remove(id, listener)
            }
        }
    }

    @CallSuper
    open fun onDestroy() {
        // Finishes every load still pending so the idling resource stops waiting on it.
        listeners.keys.forEach { AdsIdlingResource.onAdFinishedLoading(it) }
        listeners.clear()
        longLivedListenersByAd.clear()
        longLivedListenersById.clear()
        inverseLongLivedListenersById.clear()
    }

    abstract fun doLoadNativeAd(
        adArgs: U,
        listener: EasyNativeAdListener<T>,
        clickListener: EasyNativeAdClickListener,
    )
}
