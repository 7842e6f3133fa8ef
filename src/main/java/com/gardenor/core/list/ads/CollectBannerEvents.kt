/*
 * Suspends while collecting the banner events, routing them to the view model through a new
 * BannerEventCollector.
 */
package com.gardenor.core.list.ads

import com.gardenor.core.list.ads.utils.PureBannerEvent
import kotlinx.coroutines.flow.Flow

internal suspend inline fun <T : Any> Flow<PureBannerEvent>.collectBannerEvents(viewModel: AdListViewModel<T>) {
    collect(BannerEventCollector(viewModel))
}
