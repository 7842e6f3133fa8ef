/*
 * Adds banner and native ad handling on top of ListFragment. The banner container is built lazily
 * on the first read of bannerContainer and cached in _bannerContainer, where a sentinel means "not
 * built yet". onDestroyView destroys and resets it. The view model drives banner loading and
 * closing through flows collected once setup finishes. Native ad views arrive through view model
 * events, are kept in a UUID map and are destroyed when unregistered or when the view is torn
 * down.
 */
package com.gardenor.core.list.ads

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.util.loadBanners
import com.gardenor.core.ads.views.EasyBannerContainer
import com.gardenor.core.list.ads.utils.toPure
import com.gardenor.core.list.base.BindingViewHolder
import com.gardenor.core.list.common.ListFragment
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
abstract class AdListFragment<T : Any, LVM : AdListViewModel<T>> : ListFragment<T, LVM>() {

    companion object {
        private const val TAG = "AdListFragment"

        /**
         * The sentinel separates "never built" from "built, but null", so a null from
         * createBannerContainer is cached and not requested again.
         */
        object UnitializedValue
    }

    /**
     * Holds UnitializedValue, the created container, or null.
     */
    private var _bannerContainer: Any? = UnitializedValue

    /**
     * Current banner container, created lazily on first access and reset when the view is destroyed.
     */
    val bannerContainer: EasyBannerContainer?
        get() =
            _bannerContainer.let { value ->
                if (value !== UnitializedValue) {
                    value as? EasyBannerContainer
                } else {
                    // Enter synchronized section to create banner container
                    synchronized(this) {
                        // The value is read again under the lock because another thread may have
                        // stored a container after the first check.
                        _bannerContainer.let { value ->
                            if (value !== UnitializedValue) {
                                value as? EasyBannerContainer
                            } else {
                                // Create the banner container
                                createBannerContainer(layoutInflater, recyclerView).also {
                                    _bannerContainer = it
                                }
                            }
                        }
                    }
                }
            }

    /**
     * Called only while no value is cached; its result, including null, stays until onDestroyView.
     */
    abstract fun createBannerContainer(
        inflater: LayoutInflater,
        parent: RecyclerView
    ): EasyBannerContainer?

    open fun loadBanner(args: EasyBannerArgs?) {
        // With no container, nothing loads and the view model gets no events. A null args gives an
        // empty vararg through listOfNotNull.
        bannerContainer?.let { container ->
            viewModel.processBannerEvents(
                container.loadBanners(*listOfNotNull(args).toTypedArray())
                    .map { it.toPure() }
            )
        }
    }

    /**
     * compareAndSet succeeds only once, so the first onResume skips the reload and each later
     * resume reloads.
     */
    private val firstResume = AtomicBoolean(true)
    open val reloadOnResume: Boolean = true

    val nativeBannerViews = mutableMapOf<UUID, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These collectors use the fragment's lifecycle, not the view's, so they keep running
        // while the view is recreated.
        lifecycleScope.launch {
            launch {
                viewModel.registerNativeBannerEvent
                    .collect { pair ->
                        nativeBannerViews[pair.first] = pair.second
                    }
            }

            launch {
                viewModel.unregisterNativeBannerEvent
                    .collect { uuid ->
                        val view = nativeBannerViews.remove(uuid)
                        viewModel.nativeAdapter?.destroy(view)
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (_bannerContainer as? EasyBannerContainer)?.onDestroy()
        _bannerContainer = UnitializedValue

        // Destroys every native view still registered, so none outlive the view.
        nativeBannerViews.values.forEach { view ->
            viewModel.nativeAdapter?.destroy(view)
        }
        nativeBannerViews.clear()
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume.compareAndSet(true, false)) {
            if (reloadOnResume) {
                reloadOnResume()
            }
        }
    }

    override fun onSetupFinished() {
        // The read only forces the lazy container to be built before the collectors start.
        bannerContainer
        // These collectors use the view lifecycle and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.loadBannerEvent
                    .collect { args ->
                        loadBanner(args)
                    }
            }

            launch {
                viewModel.closeBannerEvent
                    .collect {
                        bannerContainer?.close()
                    }
            }
        }
    }

    open fun reloadOnResume() {
        viewModel.loadBanner()
        viewModel.reloadNatives()
    }

    abstract inner class Adapter : ListFragment<T, LVM>.Adapter() {

        open fun createNativeItemViewModel(ad: Any, position: Int, type: Int): Any? = null

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            // Native view types get an item model built from the container's content, initialIndex
            // and type. The default createNativeItemViewModel binds null.
            if (viewModel.nativeTypes.contains(holder.itemViewType)) {
                val container = getContainer<Any>(position)
                holder.onBind(
                    createNativeItemViewModel(
                        container.content,
                        container.initialIndex,
                        container.type
                    )
                )
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            when (viewType) {
                // With no container, a zero-size Space is used instead, so the header position
                // still gets a holder and an error is logged.
                R.id.el_banner_header_view_type ->
                    (bannerContainer ?: Space(requireContext()).apply {
                        layoutParams = ViewGroup.LayoutParams(0, 0)
                    }).also {
                        if (it is Space) {
                            Log.e(TAG, "Banner headed queried, but banner container is null !")
                        }
                    }.let { BindingViewHolder(this@AdListFragment, it) }

                else ->
                    super.onCreateViewHolder(parent, viewType)
            }
    }
}
