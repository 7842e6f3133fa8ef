package com.galbelix.archibien.base.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListActivityStateHolder
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.archibien.base.state.BaseVerticalSingleListActivityState
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

/**
 * Page of a BaseVerticalListActivity: the top bar, then the banner and the segmented tabs
 * scrolling above the list, inside the activity's bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BaseListPage(
    stateHolder: BaseVerticalListActivityStateHolder,
    bottomSheetState: BottomSheetState,
    modalBottomSheetState: ModalBottomSheetState,
) {
    val state = stateHolder.activityState.value ?: return
    val context = LocalContext.current
    val bannerState = rememberEasyDfpBannerContainerState()
    LaunchedEffect(state) {
        // A page's first state may wait for its data with no ad unit (0): its banner loads with the loaded state.
        if (state.defaultPageAdUnit != 0) bannerState.loadBannersIfNotPremium(AdsManager.easyDfpBannerArgs(context, state.defaultPageAdUnit))
    }
    val config = state.segmentedListState.value?.config?.observeAsState()
    WithBottomSheetScreenTemplate(bottomSheetState, modalBottomSheetState) {
        Scaffold(topBar = { TopBar(state.title) }) { padding ->
            BaseListPageContent(padding, rememberLazyListState(), bannerState, state.segmentedListState, state, config)
        }
    }
}

/** The banner first, then the segmented tabs when the page has some. */
internal fun LazyListScope.listHeaders(
    bannerState: EasyDfpBannerContainerState,
    segmentedListState: SegmentedListState<out BaseVerticalListSegmentedConfig<*, *, *>>?,
) {
    item {
        EasyBannerContainerWithPlaceholder(state = bannerState, modifier = Modifier.fillMaxWidth())
    }
    segmentedListState?.let {
        item {
            @Suppress("UNCHECKED_CAST")
            SegmentedList(
                modifier = Modifier.padding(horizontal = spacing_16, vertical = 8.dp),
                segmentedListState = it as SegmentedListState<BaseVerticalListSegmentedConfig<*, *, *>>
            )
        }
    }
}

/** The list of a single-list page; height is the height the list may take. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun BaseVerticalSingleDataList(state: BaseVerticalSingleListActivityState<*>, listState: LazyGridState, spacing: Dp) {
    val single = state as BaseVerticalSingleListActivityState<Any>
    BaseVerticalDataList(single.pagingListVM, single.dataConfig, listState, spacing, single.headerItemsScope())
}

/** The list of the selected segment, under the segment's own page header. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun BaseVerticalSegmentedDataList(config: BaseVerticalListSegmentedConfig<*, *, *>, listState: LazyGridState, spacing: Dp) {
    val segment = config as BaseVerticalListSegmentedConfig<Any, *, *>
    val vm = remember(config) { segment.pagingVM() }
    val headers = segment.headerItemsScope(vm)
    BaseVerticalDataList(vm, segment.dataConfig, listState, spacing) {
        item(span = { GridItemSpan(maxLineSpan) }) { segment.PageHeader(vm) }
        headers?.invoke(this)
    }
}

@Composable
private fun <Data : Any> BaseVerticalDataList(
    vm: BasePagingListVM<Data, *, *>,
    dataConfig: BaseVerticalListDataConfig<Data>,
    listState: LazyGridState,
    height: Dp,
    headers: (LazyGridScope.() -> Unit)?,
) = BaseVerticalTypedList(
    vm = vm,
    modifier = Modifier.height(height),
    contentPadding = PaddingValues(start = spacing_16, end = spacing_16, bottom = spacing_16),
    decoration = dataConfig.spacingDecoration ?: SpacingDecoration(),
    columns = dataConfig.columns(LocalContext.current),
    lazyGridState = listState,
    headersGridItemScope = headers,
    shimmerEffectLoading = dataConfig.shimmerEffectLoading,
    gridItemSpan = dataConfig.itemSpan,
    empty = dataConfig.empty ?: {},
    content = dataConfig.content,
)
