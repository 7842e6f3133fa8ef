/*
 * Turns a subclass's flow of banner events into the Compose-observable isBannerLoaded flag. The
 * public loadBanners shares the abstract overload's events in the given scope and runs one
 * collector that updates the flag. Each new load replaces the previous collector, and close and
 * destroy reset the flag.
 */
package com.gardenor.core.ads.compose

import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.util.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@Stable
abstract class EasyBannerContainerState<V : View> internal constructor(
    private val scope: CoroutineScope,
    bannerView: V?,
    isVertical: Boolean,
) : EasyBannerWrapper<V>(bannerView, isVertical) {
    var isBannerLoaded: Boolean by mutableStateOf(false)

    fun loadBanners(vararg bannerArgs: EasyBannerArgs): Flow<BannerEvent> {
        // With no view, the flag is left untouched and callers get a single NoBanner event.
        val safeBannerView = bannerView ?: run {
            return flowOf(BannerEvent.NoBanner)
        }

        // Eager start with unlimited replay makes loading begin at once and lets any later
        // collector, including the one below, see every event from the start.
        return loadBanners(safeBannerView, *bannerArgs).shareIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            replay = Int.MAX_VALUE,
        ).apply {
            // Cancelling the previous collector keeps an older load from overwriting the flag set
            // for this one.
            bannerEventsJob?.cancel()
            bannerEventsJob = scope.launch {
                // Update isBannerLoaded state according to events
                launch {
                    collect { event ->
                        when (event) {
                            is BannerEvent.Load -> isBannerLoaded = true
                            is BannerEvent.NoBanner -> isBannerLoaded = false
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    abstract fun loadBanners(
        bannerView: V,
        vararg bannerArgs: EasyBannerArgs,
    ): Flow<BannerEvent>

    private var bannerEventsJob: Job? = null

    /**
     * Overrides must call this so the flag is reset.
     */
    @CallSuper
    open fun close() {
        isBannerLoaded = false
    }

    override fun destroy() {
        super.destroy()
        isBannerLoaded = false
    }
}
