/*
 * Forwards banner events from a flow to the matching view model callback, passing on the error, or
 * the name and info, where the event carries them.
 */
package com.gardenor.core.list.ads

import com.gardenor.core.list.ads.utils.PureBannerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state beyond the view model, so one instance can serve a single collection of banner
 * events.
 */
internal class BannerEventCollector<T : Any>(
        private val viewModel: AdListViewModel<T>
) : FlowCollector<PureBannerEvent> {
    override suspend fun emit(value: PureBannerEvent) {
        when (value) {
            is PureBannerEvent.Load -> viewModel.onBannerLoaded()
            is PureBannerEvent.NoBanner -> viewModel.onNoBannerToLoad()
            is PureBannerEvent.Error -> viewModel.onBannerError(value.error)
            is PureBannerEvent.Click -> viewModel.onBannerClick()
            is PureBannerEvent.Event -> viewModel.onBannerEvent(value.name, value.info)
        }
    }
}
