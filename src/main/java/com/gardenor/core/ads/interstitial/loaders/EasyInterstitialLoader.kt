/*
 * Wraps one interstitial ad in a load and show cycle. Subclasses supply doLoad, doShow and the
 * adLoaded flow, and load and show decide when to call them from the loaded and shown state, a
 * capping delay since the manager's last interstitial, and a destroyed flag. load runs under its
 * own mutex and tells the listener whether an ad loaded, none was available, or loading failed.
 * show runs under a second mutex, marks the ad shown, and forwards the subclass's event flow to
 * the listener inside the activity's lifecycle scope.
 */
package com.gardenor.core.ads.interstitial.loaders

import android.content.Context
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.annotation.CallSuper
import androidx.annotation.RestrictTo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gardenor.core.ads.interfaces.EasyInterstitialArgs
import com.gardenor.core.ads.interstitial.managers.EasyInterstitialManager
import com.gardenor.core.ads.test.AdsIdlingResource
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("unused")
abstract class EasyInterstitialLoader<A : EasyInterstitialArgs>(context: Context) {

    /**
     * Tags this loader's start and finish calls to AdsIdlingResource, so each loader's load is
     * tracked on its own.
     */
    private val id: UUID = UUID.randomUUID()
    /**
     * Shared manager whose lastInterTimestamp drives capping and which load informs after each
     * successful load.
     */
    private val interstitialManager = EasyInterstitialManager.getInstance(context.applicationContext)

    /**
     * Set to true by show, and nothing in this class resets it, so canShow stays false after a
     * show.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val adShown = MutableStateFlow(false)

    abstract val args: A?
    abstract suspend fun doLoad()
    abstract fun doShow(activity: ComponentActivity): Flow<Event>?
    abstract val adLoaded: Flow<Boolean>

    /**
     * Built lazily, so the abstract adLoaded is first read on use, after the subclass has finished
     * initializing.
     */
    val canShow: Flow<Boolean> by lazy {
        combine(adLoaded, adShown) { isLoaded, isShown ->
            !isShown && isLoaded
        }
    }

    interface Event {
        object Shown : Event
        data class Closed(val error: Throwable? = null) : Event
        data class AppEvent(val name: String, val info: String) : Event
        object Clicked : Event
    }

    interface Listener {
        fun onNoInterstitialToLoad() {}
        fun onInterstitialLoaded(timeSinceLoadStart: Long) {}
        fun onInterstitialShown(timeSinceLoadStart: Long) {}
        fun onInterstitialFailedToLoad(error: Throwable) {}
        fun onInterstitialClosed(error: Throwable?) {}
        fun onInterstitialEvent(name: String, info: String) {}
        fun onInterstitialClicked() {}
    }

    private val loadMutex = Mutex()
    private val showMutex = Mutex()
    private var showEventsJob: Job? = null
    private var loadStart = 0L
    private var isDestroyed: Boolean = false

    var listener: Listener? = null
    open var enabled = true

    /**
     * Minimum milliseconds since the last interstitial. With capping 30000 and the last one 20000
     * ms ago, load does nothing.
     */
    open var capping: Long = 0

    suspend fun load() {
        loadMutex.withLock {
            val reachCapping = System.currentTimeMillis() - interstitialManager.lastInterTimestamp
            val isAdLoaded = adLoaded.first()

            // If any condition fails, load returns without calling the listener.
            if (!isAdLoaded && enabled && !isDestroyed && reachCapping > capping && args != null) {
                // Do not cancel this operation
                withContext(NonCancellable) {
                    // Runs under NonCancellable, so the listener callback and the idling-resource
                    // finish still happen when the caller is cancelled.
                    try {
                        loadStart = SystemClock.elapsedRealtime()
                        AdsIdlingResource.onAdStartedToLoad(id)
                        doLoad()
                        // doLoad can return without an ad, so adLoaded is read again to choose
                        // between the loaded and nothing-to-load callbacks.
                        if (adLoaded.first()) {
                            listener?.onInterstitialLoaded(SystemClock.elapsedRealtime() - loadStart)
                            interstitialManager.onInterstitialLoaded()
                        } else {
                            listener?.onNoInterstitialToLoad()
                        }
                    } catch (e: Exception) {
                        listener?.onInterstitialFailedToLoad(e)
                    } finally {
                        // Always paired with onAdStartedToLoad above, even when doLoad throws.
                        AdsIdlingResource.onAdFinishedLoading(id)
                    }
                }
            }
        }
    }

    @CallSuper
    open fun onDestroy() {
        // Stops any later load or show from proceeding.
        isDestroyed = true
        listener = null
    }

    fun destroy() {
        onDestroy()
    }

    open suspend fun show(activity: ComponentActivity): Flow<Event>? {
        // Captured by the observer and set only when this call actually displayed an ad.
        var shownHere = false
        // Registered on every call, even when nothing is shown, and removes itself when the
        // activity is destroyed.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)

                // Only an ad shown from this activity ends the loader with it; an unshown ad stays
                // usable from another activity.
                if (shownHere) {
                    this@EasyInterstitialLoader.onDestroy()
                }
            }
        })

        return showMutex.withLock {
            val isAdShown = adShown.value
            // Returns null when the ad was already shown, is not loaded, the loader is destroyed,
            // or doShow yields no flow.
            if (!isAdShown && adLoaded.first() && !isDestroyed) {
                doShow(activity)?.apply {
                    adShown.value = true
                    shownHere = true
                    // Eager sharing with unlimited replay starts collecting at once and keeps
                    // every event, so a caller that collects the returned flow later still sees
                    // events emitted before that.
                    val flow = shareIn(
                        activity.lifecycleScope,
                        SharingStarted.Eagerly,
                        Int.MAX_VALUE
                    )
                    // Only the newest show forwards events to the listener.
                    showEventsJob?.cancel()
                    showEventsJob = activity.lifecycleScope.launch {
                        launch {
                            flow.collect { event ->
                                when (event) {
                                    is Event.Shown -> listener?.onInterstitialShown(SystemClock.elapsedRealtime() - loadStart)
                                    is Event.AppEvent -> listener?.onInterstitialEvent(
                                        event.name,
                                        event.info
                                    )
                                    is Event.Clicked -> listener?.onInterstitialClicked()
                                    is Event.Closed -> listener?.onInterstitialClosed(event.error)
                                }
                            }
                        }
                    }
                    // Returns from show directly, from inside the lock.
                    return flow
                }
            }

            return null
        }
    }
}
