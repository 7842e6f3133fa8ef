package com.gardenor.core.list.ads.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.compose.EasyBannerContainerState
import com.gardenor.core.list.compose.EasyListProgress
import com.gardenor.core.list.compose.EasyPullRefreshIndicator

/**
 * Each lambda is stored once in this object, so every use passes the same instance on each
 * recomposition rather than a new one.
 */
@OptIn(ExperimentalMaterialApi::class)
object `ComposableSingletons$EasyAdGridKt` {
    internal val lambda_1: @Composable BoxScope.(Boolean, PullRefreshState) -> Unit =
        { refreshing, state -> EasyPullRefreshIndicator(refreshing, state) }

    /**
     * Runs the given content unchanged; lambda_6 is identical.
     */
    internal val lambda_2: @Composable (@Composable () -> Unit) -> Unit =
        { it() }

    /**
     * Differs from lambda_7 only in passing true to EasyListProgress.
     */
    internal val lambda_3: @Composable LazyGridItemScope.(Modifier) -> Unit =
        { EasyListProgress(true, it) }

    internal val lambda_4: @Composable LazyGridItemScope.(EasyBannerContainerState<*>, Modifier) -> Unit =
        { state, cellModifier -> EasyBannerContainer(state, cellModifier) }

    /**
     * The two Int parameters are ignored; only the wrapper and cell modifier reach
     * EasyBannerContainer.
     */
    internal val lambda_5: @Composable LazyGridItemScope.(EasyNativeBannerWrapper, Int, Int, Modifier) -> Unit =
        { wrapper, _, _, cellModifier -> EasyBannerContainer(wrapper, cellModifier) }

    internal val lambda_6: @Composable (@Composable () -> Unit) -> Unit =
        { it() }

    internal val lambda_7: @Composable LazyGridItemScope.(Modifier) -> Unit =
        { EasyListProgress(false, it) }

    internal val lambda_8: @Composable LazyGridItemScope.(EasyBannerContainerState<*>, Modifier) -> Unit =
        { state, cellModifier -> EasyBannerContainer(state, cellModifier) }

    internal val lambda_9: @Composable LazyGridItemScope.(EasyNativeBannerWrapper, Int, Int, Modifier) -> Unit =
        { wrapper, _, _, cellModifier -> EasyBannerContainer(wrapper, cellModifier) }
}
