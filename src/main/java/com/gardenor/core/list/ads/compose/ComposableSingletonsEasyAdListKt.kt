package com.gardenor.core.list.ads.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.compose.EasyBannerContainerState
import com.gardenor.core.list.compose.EasyListProgress
import com.gardenor.core.list.compose.EasyPullRefreshIndicator

/**
 * Lambdas here are held once as object values, so the same instance reaches callers on every
 * recomposition. They match the grid set except for using LazyItemScope.
 */
@OptIn(ExperimentalMaterialApi::class)
object `ComposableSingletons$EasyAdListKt` {
    internal val lambda_1: @Composable BoxScope.(Boolean, PullRefreshState) -> Unit =
        { refreshing, state -> EasyPullRefreshIndicator(refreshing, state) }

    /**
     * Runs the given content unchanged; lambda_6 is the same.
     */
    internal val lambda_2: @Composable (@Composable () -> Unit) -> Unit =
        { it() }

    /**
     * Differs from lambda_7 only by passing true to EasyListProgress.
     */
    internal val lambda_3: @Composable LazyItemScope.(Modifier) -> Unit =
        { EasyListProgress(true, it) }

    internal val lambda_4: @Composable LazyItemScope.(EasyBannerContainerState<*>, Modifier) -> Unit =
        { state, cellModifier -> EasyBannerContainer(state, cellModifier) }

    /**
     * Both Int arguments are dropped; the banner gets just the wrapper and modifier.
     */
    internal val lambda_5: @Composable LazyItemScope.(EasyNativeBannerWrapper, Int, Int, Modifier) -> Unit =
        { wrapper, _, _, cellModifier -> EasyBannerContainer(wrapper, cellModifier) }

    internal val lambda_6: @Composable (@Composable () -> Unit) -> Unit =
        { it() }

    internal val lambda_7: @Composable LazyItemScope.(Modifier) -> Unit =
        { EasyListProgress(false, it) }

    internal val lambda_8: @Composable LazyItemScope.(EasyBannerContainerState<*>, Modifier) -> Unit =
        { state, cellModifier -> EasyBannerContainer(state, cellModifier) }

    internal val lambda_9: @Composable LazyItemScope.(EasyNativeBannerWrapper, Int, Int, Modifier) -> Unit =
        { wrapper, _, _, cellModifier -> EasyBannerContainer(wrapper, cellModifier) }
}
