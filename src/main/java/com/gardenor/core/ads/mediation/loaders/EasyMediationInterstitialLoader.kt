/*
 * Loads an interstitial by trying child loaders in order and keeping the first one that reports a
 * loaded ad, then delegates showing to that child. Child load failures are relayed to this
 * loader's listener, and adLoaded tracks whether a child is kept.
 */
package com.gardenor.core.ads.mediation.loaders

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class EasyMediationInterstitialLoader(
    context: Context,
    override val args: EasyMediationArgs,
) : EasyInterstitialLoader<EasyMediationArgs>(context) {

    /**
     * Built once at construction, in the order given by interstitalArgs(), which sets the
     * waterfall priority.
     */
    private val loaders: List<EasyInterstitialLoader<*>> =
        args.interstitalArgs().map { it.createInterstitialContainer(context) }
    private val loadedLoader = MutableStateFlow<EasyInterstitialLoader<*>?>(null)

    override val adLoaded: Flow<Boolean> = loadedLoader.map { it != null }

    override suspend fun doLoad() {
        for (loader in loaders) {
            // Set on every load, so failures from each child that is tried reach the outer
            // listener, even if a later child succeeds.
            loader.listener = object : EasyInterstitialLoader.Listener {
                override fun onInterstitialFailedToLoad(error: Throwable) {
                    listener?.onInterstitialFailedToLoad(error)
                }
            }
            loader.load()
            // A later child is tried only when this one's first adLoaded value is false.
            if (loader.adLoaded.first()) {
                loadedLoader.value = loader
                return
            }
        }
        // Clears a child kept by an earlier load, so adLoaded emits false when every child fails.
        loadedLoader.value = null
    }

    /**
     * Showing goes through the show override, which calls the kept child directly, so this path
     * throws.
     */
    override fun doShow(activity: ComponentActivity): Flow<Event>? = throw UnsupportedOperationException()

    override suspend fun show(activity: ComponentActivity): Flow<Event>? {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Remove the observer (avoid memory leak)
                owner.lifecycle.removeObserver(this)
                // Dispose the ad
                if (adShown.value) {
                    // Disposes the ads on activity destroy only if adShown is true.
                    onDestroy()
                }
            }
        })
        // Returns null when no child loaded.
        return loadedLoader.value?.show(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys every child, not only the kept one.
        loaders.forEach { it.destroy() }
    }
}
