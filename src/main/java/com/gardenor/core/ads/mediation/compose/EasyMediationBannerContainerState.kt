/*
 * Runs a banner waterfall inside one FrameLayout. The constructor stacks an AdMob view, then an Ad
 * Manager view, then any custom definition views as children in that order, and init pairs each
 * child with the first adapter that claims it. loadBanners sends each argument to the child whose
 * adapter accepts it. It then walks the children by index, moving on to the next child only when
 * the current one has nothing to show. lastLoadedView is shared by the listener callbacks: it
 * filters clicks and events, and it decides which earlier banner is closed when a new one loads.
 */
package com.gardenor.core.ads.mediation.compose

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Stable
import androidx.core.view.children
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.compose.EasyBannerContainerState
import com.gardenor.core.ads.compose.EasyBannerWrapper
import com.gardenor.core.ads.google.admob.adapters.EasyAdMobBannerAdapter
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpBannerAdapter
import com.gardenor.core.ads.interfaces.EasyBannerAdapter
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.mediation.R
import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import com.gardenor.core.ads.util.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Compose-stable state whose child order sets waterfall priority; the views are built while the
 * base constructor's arguments are evaluated, before init runs.
 */
@Stable
open class EasyMediationBannerContainerState internal constructor(
    context: Context,
    scope: CoroutineScope,
    isVertical: Boolean,
    withAdmob: Boolean,
    withDfp: Boolean,
    vararg adapterDefinitions: EasyBannerAdapterDefinition,
) : EasyBannerContainerState<FrameLayout>(
    scope,
    FrameLayout(context).apply {
        if (withAdmob) {
            val bannerView = AdView(context).apply {
                id = R.id.easy_admob_banner
                visibility = View.GONE
                adSize = AdSize.SMART_BANNER
            }
            EasyBannerWrapper.applyOrientation(bannerView, isVertical)
            addView(bannerView)
        }
        if (withDfp) {
            val adView = AdManagerAdView(context).apply {
                id = R.id.easy_dfp_banner
                visibility = View.GONE
            }
            EasyBannerWrapper.applyOrientation(adView, isVertical)
            addView(adView)
        }
        /**
         * Definition views are added after the two built-in views, so they are tried last.
         */
        adapterDefinitions.forEach { definition ->
            val bannerView = definition.createBannerView(context)
            EasyBannerWrapper.applyOrientation(bannerView, isVertical)
            addView(bannerView)
        }
    },
    isVertical,
) {
    // Only children claimed by some adapter get an entry; unclaimed children are skipped during
    // loading and are never closed or destroyed here.
    val adapters = mutableMapOf<View, EasyBannerAdapter<*, *>>()
    // The child that most recently reported a load; null until then and again after destroy().
    var lastLoadedView: View? = null

    init {
        // mutableSetOf keeps insertion order, so when several adapters claim one child, AdMob
        // wins, then Ad Manager, then definitions in the order given.
        val bannerAdapters = mutableSetOf<EasyBannerAdapter<*, *>>()
        if (withAdmob) {
            bannerAdapters.add(EasyAdMobBannerAdapter.INSTANCE)
        }
        if (withDfp) {
            bannerAdapters.add(EasyDfpBannerAdapter)
        }
        adapterDefinitions.forEach { definition ->
            bannerAdapters.add(definition.createAdapter(context))
        }
        bannerView?.children?.forEach { bannerView ->
            bannerAdapters.firstOrNull { it.handlesBanner(bannerView) }
                ?.also { adapters[bannerView] = it }
        }
    }

    override fun close() {
        super.close()
        // Closes every mapped child after the base close, not only the one last loaded.
        adapters.forEach { (bannerView, adapter) ->
            (adapter as EasyBannerAdapter<View, EasyBannerArgs>).closeBanner(bannerView)
        }
    }

    override fun destroy(bannerView: FrameLayout) {
        // The lambda's bannerView is each mapped child, not the parameter; the container itself is
        // emptied only after the map is cleared.
        adapters.forEach { (bannerView, adapter) ->
            (adapter as EasyBannerAdapter<View, EasyBannerArgs>).onDestroy(bannerView)
        }
        adapters.clear()
        bannerView.removeAllViews()
    }

    override fun loadBanners(
        bannerView: FrameLayout,
        vararg bannerArgs: EasyBannerArgs,
    ): Flow<BannerEvent> {
        // A lone EasyMediationArgs is expanded into its own list of args; anything else is used as
        // passed.
        val banners = if (bannerArgs.size == 1 && bannerArgs[0] is EasyMediationArgs) {
            (bannerArgs[0] as EasyMediationArgs).bannerArgs().asSequence()
        } else {
            bannerArgs.asSequence()
        }
        // Each arg goes to the first child whose adapter accepts it, and args no adapter accepts
        // are dropped; if two args map to one child, toMap keeps the later one.
        return banners.filterNotNull().mapNotNull { args ->
            adapters.entries.firstOrNull { (_, adapter) -> adapter.handlesArgs(args) }
                ?.let { entry ->
                    entry.key to args
                }
        }.toMap().let { filtered ->
            callbackFlow<BannerEvent> {
                // Starts at child 0; awaitClose keeps the flow open for later listener callbacks
                // until the collector cancels.
                loadBanners(bannerView, 0, filtered)
                awaitClose()
            }
        }
    }

    override fun destroy() {
        // The reference is dropped before the base teardown runs.
        lastLoadedView = null
        super.destroy()
    }

    // Tries the banner at [index] and falls through to the next child when it has nothing to show.
    open fun ProducerScope<BannerEvent>.loadBanners(
        container: FrameLayout,
        index: Int,
        map: Map<View, EasyBannerArgs>?,
    ) {
        // Example with children AdMob, Ad Manager and custom, and args only for Ad Manager: index
        // 0 has no args, so it is closed and skipped; index 1 loads. If that child has no fill, it
        // is closed and index 2, lacking args, is closed too, so index 3 emits NoBanner.
        if (index >= container.childCount || map == null) {
            trySend(BannerEvent.NoBanner)
            return
        }
        val bannerView = container.getChildAt(index)
        val bannerArgs = map[bannerView]
        val adapter = adapters[bannerView] as? EasyBannerAdapter<View, EasyBannerArgs>
        if (adapter != null && bannerArgs != null) {
            adapter.loadBanner(bannerView, bannerArgs, object : EasyBannerListener {
                override fun onBannerClicked(bannerView: View) {
                    // Clicks from any child other than the one last loaded are dropped.
                    if (lastLoadedView == bannerView) {
                        this@loadBanners.trySend(BannerEvent.Click(bannerView))
                    }
                }

                override fun onBannerError(bannerView: View, error: Throwable?) {
                    Log.w(TAG, error)
                    // Errors pass through for any child and do not advance the waterfall.
                    this@loadBanners.trySend(BannerEvent.Error(bannerView, error))
                }

                override fun onBannerEvent(bannerView: View, name: String, info: String) {
                    if (lastLoadedView == bannerView) {
                        this@loadBanners.trySend(BannerEvent.Event(bannerView, name, info))
                    }
                }

                override fun onBannerLoaded(bannerView: View) {
                    // When a different child loads, the one shown before is closed.
                    lastLoadedView?.takeIf { it != bannerView }?.let { lastLoadedView ->
                        (adapters[lastLoadedView] as? EasyBannerAdapter<View, EasyBannerArgs>)
                            ?.closeBanner(lastLoadedView)
                    }
                    lastLoadedView = bannerView
                    this@loadBanners.trySend(BannerEvent.Load(bannerView))
                }

                override fun onNoBannerToLoad(bannerView: View?) {
                    // If the empty child is the one last loaded, or both are null, the waterfall
                    // stops with NoBanner instead of trying later children.
                    if (bannerView == lastLoadedView) {
                        this@loadBanners.trySend(BannerEvent.NoBanner)
                    } else {
                        bannerView?.let { adapter.closeBanner(it) }
                        this@loadBanners.loadBanners(container, index + 1, map)
                    }
                }
            })
        } else {
            // A child lacking args or an adapter is closed, if it has an adapter, and skipped.
            adapter?.closeBanner(bannerView)
            loadBanners(container, index + 1, map)
        }
    }

    private companion object {
        const val TAG = "MediationBanner"
    }
}
