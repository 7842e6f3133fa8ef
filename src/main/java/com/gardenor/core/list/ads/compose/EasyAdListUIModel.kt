/*
 * Connects an ad-aware list view model to Compose. While the composable is active, the view
 * model's event flows are collected and turned into calls on the native banner state and on the
 * optional banner container state. Registration events pass along the view model's native adapter.
 * Load events send the container's loaded banners, mapped through toPure, back into the view
 * model. When reloadOnResume is set, a lifecycle observer reloads banners and natives after each
 * pause-then-resume.
 */
package com.gardenor.core.list.ads.compose

import android.annotation.SuppressLint
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gardenor.core.ads.compose.EasyBannerContainerState
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.list.ads.AdListViewModel
import com.gardenor.core.list.ads.utils.toPure
import com.gardenor.core.list.compose.EasyListUiModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

open class EasyAdListUIModel<T : Any, LVM : AdListViewModel<T>>(
    viewModel: LVM
) : EasyListUiModel<T, LVM>(viewModel) {
    val nativeTypes: IntArray
        get() = viewModel.nativeTypes

    @SuppressLint("ComposableNaming")
    @CallSuper
    @Composable
    open fun setup(
        state: EasyBannerContainerState<*>?,
        nativeBannersState: EasyNativeBannerState,
        reloadOnResume: Boolean,
        isVertical: Boolean
    ) {
        // The cast runs once per view model and needs nativeAdapter to be an EasyNativeAdAdapter;
        // any other type throws ClassCastException during composition.
        val nativeAdapter = remember(viewModel) { viewModel.nativeAdapter as EasyNativeAdAdapter<*, *> }

        // A change to any key cancels all four collectors and restarts them with the new objects.
        LaunchedEffect(viewModel, nativeBannersState, state) {
            // Each collect suspends until its flow ends, so each runs in its own child coroutine;
            // run in sequence, the later collectors would never start.
            launch {
                viewModel.registerNativeBannerEvent.collect { (uuid, container) ->
                    nativeBannersState.registerBanner(
                        id = uuid,
                        banner = container,
                        adapter = nativeAdapter
                    )
                }
            }
            launch {
                viewModel.unregisterNativeBannerEvent.collect { uuid ->
                    nativeBannersState.unregisterBanner(uuid)
                }
            }
            launch {
                // With a null state, processBannerEvents still gets called, but with an empty
                // flow.
                viewModel.loadBannerEvent.collect { config ->
                    viewModel.processBannerEvents(
                        state?.loadBanners(config)?.map { it.toPure() } ?: emptyFlow()
                    )
                }
            }
            launch {
                viewModel.closeBannerEvent.collect {
                    state?.close()
                }
            }
        }
        if (reloadOnResume) {
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner, viewModel) {
                // Starts false, so the initial onResume that addObserver delivers to an
                // already-resumed owner triggers no reload.
                val paused = AtomicBoolean(false)
                val observer = object : DefaultLifecycleObserver {
                    override fun onPause(owner: LifecycleOwner) {
                        paused.set(true)
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        // Reload only when coming back from a pause
                        if (paused.compareAndSet(true, false)) {
                            viewModel.loadBanner()
                            viewModel.reloadNatives()
                        }
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        // Detaches even if the composition has not been disposed yet.
                        owner.lifecycle.removeObserver(this)
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Runs when the owner or view model changes or the composable leaves; the next
                // effect adds a fresh observer with its own flag.
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
