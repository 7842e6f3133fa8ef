/*
 * A FrameLayout banner container that mediates among its child ad views. Each child is matched,
 * when it is added, to the first adapter in availableAdapters that handles it, and the pair is
 * kept in adapters. loadBanners pairs each banner args with a child whose adapter accepts it, then
 * tries the children in index order and moves to the next child whenever one reports no banner.
 * lastLoadedView is the child currently shown: it is closed when another child loads, and only its
 * clicks are forwarded. isDestroying is true only while onDestroy runs, and during that time
 * onViewRemoved leaves the map alone.
 */
package com.gardenor.core.ads.mediation.views

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.google.admob.adapters.EasyAdMobBannerAdapter
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpBannerAdapter
import com.gardenor.core.ads.interfaces.EasyBannerAdapter
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.mediation.R
import com.gardenor.core.ads.mediation.databinding.EasyBannerContainerBinding
import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import com.gardenor.core.ads.views.EasyBannerContainer
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler
import com.gardenor.core.ads.smart.views.EasySASBannerView

@StabilityInferred(parameters = 0)
open class EasyMediationBannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EasyBannerContainer(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "MediationBanner"

        /**
         * The container is inflated against the RecyclerView for its layout params but not
         * attached, so the caller attaches it. Java callers see this function as
         * createBannerContainer.
         */
        @JvmStatic
        @JvmOverloads
        @JvmName("createBannerContainer")
        fun RecyclerView.createMediationBannerContainer(inflater: LayoutInflater): EasyMediationBannerContainer =
            EasyBannerContainerBinding.inflate(inflater, this, false).run {
                easyBannerContainer.setup()
            }

        @JvmStatic
        @JvmOverloads
        fun create(inflater: LayoutInflater): EasyMediationBannerContainer =
            EasyBannerContainerBinding.inflate(inflater).run {
                easyBannerContainer.setup()
            }

        /**
         * Inserts the AdView at index 0 and the AdManagerAdView at index 1, ahead of any inflated
         * children, so loadBanners tries them first. Each addView goes through onViewAdded, which
         * maps the view to an adapter only if availableAdapters already holds one that handles it.
         */
        private fun EasyMediationBannerContainer.setup(): EasyMediationBannerContainer = apply {
            // Unlike the Ad Manager view below, this view is built with the application context.
            addView(AdView(context.applicationContext).apply {
                id = R.id.easy_admob_banner
                visibility = View.GONE
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                adSize = AdSize.SMART_BANNER
            }, 0)

            addView(AdManagerAdView(context).apply {
                id = R.id.easy_dfp_banner
                visibility = View.GONE
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }, 1)
        }
    }

    /**
     * Searched in insertion order, so the first adapter that handles a view is the one assigned to
     * it.
     */
    val availableAdapters: MutableSet<EasyBannerAdapter<*, *>> = mutableSetOf()

    /**
     * Holds only children that some adapter handles; a child missing from this map is skipped by
     * loadBanners.
     */
    val adapters: MutableMap<View, EasyBannerAdapter<*, *>> = ArrayMap()

    var lastLoadedView: View? = null

    var isDestroying = false

    init {
        // Both attributes default to true, so both adapters are available unless the layout turns
        // one off. AdMob is added first, so it wins for a view that both adapters handle.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.EasyMediationBannerContainer,
            0,
            0
        ).apply {
            getBoolean(R.styleable.EasyMediationBannerContainer_handlesAdMob, true).let {
                if (it) availableAdapters.add(EasyAdMobBannerAdapter.INSTANCE)
            }

            getBoolean(R.styleable.EasyMediationBannerContainer_handlesDfp, true).let {
                if (it) availableAdapters.add(EasyDfpBannerAdapter)
            }
        }.recycle()
    }

    /**
     * Rebuilds the child-to-adapter map for the existing children, using the order of the given
     * collection. The parameter shadows the property, which is why the map is written through
     * this.adapters.
     */
    fun setAvailableAdapters(adapters: Collection<EasyBannerAdapter<*, *>>) {
        availableAdapters.clear()
        availableAdapters.addAll(adapters)

        this.adapters.clear()
        children.forEach { child ->
            adapters.firstOrNull { adapter ->
                adapter.handlesBanner(child)
            }?.let { adapter ->
                this.adapters[child] = adapter
            }
        }
    }

    /**
     * A single EasyMediationArgs is expanded into its own args; otherwise each vararg is used as
     * given. Nulls are dropped, and each args goes to the first map entry whose adapter accepts
     * it. If two args pick the same view, toMap keeps the later one: args A and B both accepted by
     * the AdView's adapter give {adView: B}.
     */
    override fun loadBanners(
        bannerListener: EasyBannerListener?,
        vararg bannerArgs: EasyBannerArgs
    ) {
        val argsSequence =
            if (bannerArgs.size == 1 && bannerArgs[0] is EasyMediationArgs) {
                (bannerArgs[0] as EasyMediationArgs).bannerArgs().asSequence()
            } else {
                bannerArgs.asSequence()
            }
        loadBanners(0, bannerListener, argsSequence.filterNotNull().mapNotNull { args ->
            adapters.entries.firstOrNull { (_, adapter) ->
                adapter.handlesArgs(args)
            }?.let { (view, _) ->
                view to args
            }
        }.toMap())
    }

    /**
     * Tries the children in order starting at [index]; when a child has nothing to show,
     * it is closed and the next one is tried.
     */
    @Suppress("UNCHECKED_CAST")
    open fun loadBanners(
        index: Int,
        bannerListener: EasyBannerListener?,
        bannersToLaunch: Map<View, EasyBannerArgs>?
    ) {
        // Running past the last child, or getting a null map, ends the chain with
        // onNoBannerToLoad(null).
        if (index < childCount && bannersToLaunch != null) {
            val child = getChildAt(index)
            val args = bannersToLaunch[child]
            val adapter = adapters[child] as? EasyBannerAdapter<View, EasyBannerArgs>
            // A child without args or without an adapter is closed and skipped. For example, with
            // children [AdView, AdManagerAdView] and args only for the second, index 0 is closed
            // and index 1 is loaded.
            if (adapter != null && args != null) {
                adapter.loadBanner(
                    child,
                    args,
                    object : EasyBannerListener {
                        override fun onBannerLoaded(bannerView: View) {
                            // Closes a different, previously shown view so only one banner stays
                            // visible.
                            lastLoadedView?.let { lastLoadedView ->
                                if (lastLoadedView != bannerView) {
                                    (adapters[lastLoadedView] as? EasyBannerAdapter<View, EasyBannerArgs>)
                                        ?.closeBanner(lastLoadedView)
                                }
                            }
                            lastLoadedView = bannerView
                            bannerListener?.onBannerLoaded(bannerView)
                        }

                        override fun onNoBannerToLoad(bannerView: View?) {
                            // If the view already shown has nothing more, the caller is told.
                            // Otherwise the view is closed and the next child is tried, until
                            // index reaches childCount.
                            if (bannerView == lastLoadedView) {
                                bannerListener?.onNoBannerToLoad(bannerView)
                            } else {
                                bannerView?.let { adapter.closeBanner(it) }
                                loadBanners(index + 1, bannerListener, bannersToLaunch)
                            }
                        }

                        override fun onBannerError(bannerView: View, error: Throwable?) {
                            // Errors are passed on without falling through to the next child.
                            Log.w(TAG, error)
                            bannerListener?.onBannerError(bannerView, error)
                        }

                        override fun onBannerClicked(bannerView: View) {
                            // Clicks from views other than the one currently shown are dropped.
                            if (lastLoadedView == bannerView) {
                                bannerListener?.onBannerClicked(bannerView)
                            }
                        }

                        override fun onBannerEvent(
                            bannerView: View,
                            eventName: String,
                            eventType: String
                        ) {
                            bannerListener?.onBannerEvent(bannerView, eventName, eventType)
                        }
                    })
            } else {
                adapter?.closeBanner(child)
                loadBanners(index + 1, bannerListener, bannersToLaunch)
            }
        } else {
            bannerListener?.onNoBannerToLoad(null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Every mapped view receives the new configuration through its own adapter.
        adapters.forEach { (view, adapter) ->
            (adapter as? EasyBannerAdapter<View, EasyBannerArgs>)?.onConfigurationChanged(
                view,
                newConfig
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        // While this flag is set, onViewRemoved, which removeAllViews triggers, skips the map.
        isDestroying = true

        lastLoadedView = null

        adapters.forEach { (view, adapter) ->
            (adapter as? EasyBannerAdapter<View, EasyBannerArgs>)?.onDestroy(view)
        }
        adapters.clear()

        // Afterwards the container has no children and no mappings, so a later loadBanners finds
        // childCount 0 and reports onNoBannerToLoad(null).
        removeAllViews()

        isDestroying = false
    }

    /** Handles the clicks of the Smart banners it holds, those added later included. */
    var adClickHandler: EasySASAdClickHandler<EasySASBannerView>? = null
        set(value) {
            // Existing Smart banner children get the handler here; children added later get it in
            // onViewAdded.
            field = value
            children.forEach { (it as? EasySASBannerView)?.setAdClickHandler(value) }
        }

    override fun onViewAdded(child: View?) {
        // Adding the same view again overwrites its map entry with the first available adapter
        // that now handles it.
        super.onViewAdded(child)
        (child as? EasySASBannerView)?.setAdClickHandler(adClickHandler)
        availableAdapters.find { adapter ->
            child?.let { adapter.handlesBanner(it) } ?: false
        }?.let { adapter ->
            child?.let {
                adapters[it] = adapter
            }
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Outside onDestroy, the mapping of a removed child is dropped, so loadBanners can no
        // longer pick that child.
        if (!isDestroying) {
            child?.run { adapters.remove(this) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun close() {
        // Closes every mapped banner but leaves lastLoadedView set.
        adapters.forEach { (view, adapter) ->
            (adapter as? EasyBannerAdapter<View, EasyBannerArgs>)?.closeBanner(view)
        }
    }

    /**
     * Returns null both for an index outside 0 until childCount and for a child with no adapter.
     */
    fun getBannerAdapter(childIndex: Int): EasyBannerAdapter<*, *>? =
        if (childIndex in 0 until childCount) {
            getChildAt(childIndex)?.let { child ->
                adapters[child]
            }
        } else {
            null
        }
}
