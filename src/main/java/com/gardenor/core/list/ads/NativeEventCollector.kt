/*
 * Maps native ad events for one list position onto view model callbacks, tagging most of them with
 * the position given at construction. A banner delivered as a native is not stored directly: it is
 * emitted to the view model under a fresh random id, and only a reference holding that id is
 * stored as the loaded native.
 */
package com.gardenor.core.list.ads

import com.gardenor.core.ads.util.NativeEvent
import com.gardenor.core.list.ads.utils.BannerReference
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

internal class NativeEventCollector<T : Any>(
        private val viewModel: AdListViewModel<T>,
        private val position: Int
) : FlowCollector<NativeEvent<*>> {
    override suspend fun emit(value: NativeEvent<*>) {
        when (value) {
            is NativeEvent.Load -> viewModel.onNativeLoaded(position, value.ad)
            is NativeEvent.BannerLoad -> {
                val id = UUID.randomUUID()
                // Emitting first means the id is already registered before any reference to it is
                // stored.
                viewModel._registerNativeBannerEvent.emit(id to value.banner)
                viewModel.onNativeLoaded(position, BannerReference(id))
            }
            is NativeEvent.Error -> viewModel.onNativeError(position, value.adType, value.error)
            NativeEvent.NoNative -> viewModel.onNoNativeToLoad(position)
            NativeEvent.Click -> viewModel.onNativeClicked(position)
            NativeEvent.Closed -> viewModel.onNativeClosed(position)
            is NativeEvent.Event -> viewModel.onNativeEvent(value.name, value.info)
        }
    }
}
