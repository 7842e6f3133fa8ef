/*
 * Adapts the at-home header builder into a plain (LazyListScope) -> Unit function by delegating to
 * a lambda, so a caller can pass it to a lazy list as content. The lambda captures the view models
 * and banner state once, at construction. It reads segmentedListState and selectedTab again on
 * every invocation, so changes made between invocations take effect.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeTutorialVM
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.app.svod.viewmodel.SvodProvidersAtHomeFilterListVM
import com.galbelix.archibien.base.ads.viewmodel.operation.CountdownSvodVM
import com.galbelix.archibien.common.composable.SegmentedListState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

/**
 * segmentedListState.value must be non-null whenever this function runs, or the !! inside the
 * delegate throws NullPointerException. The tab is read as it is, with no null check.
 */
internal class AtHomeHeaderContent(
    private val vm: HomeAtHomeVM,
    private val tutorialVM: HomeAtHomeTutorialVM,
    private val bannerState: EasyDfpBannerContainerState,
    private val emergenceSvodVM: CountdownSvodVM,
    private val providersListVM: SvodProvidersAtHomeFilterListVM,
    private val segmentedListState: MutableState<SegmentedListState<HomeAtHomeQueryState>?>,
    private val selectedTab: MutableState<AtHomeTabs>
) : (LazyListScope) -> Unit by { nestedLazyGrid ->
    nestedLazyGrid.atHomeHeaderContent(
        vm = vm,
        tutorialVM = tutorialVM,
        bannerState = bannerState,
        emergenceSvodVM = emergenceSvodVM,
        providersListVM = providersListVM,
        segmentedListState = segmentedListState.value!!,
        currentTab = selectedTab.value
    )
}
