package com.galbelix.archibien.app.videolist.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.app.videolist.model.MovieTopTrailersSegmentedItem
import com.galbelix.archibien.app.videolist.model.MovieTrailersTabsConfig
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListPagingVM
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

@Composable
internal fun VerticalListPage(vm: VideoVerticalListVM, actionHandler: ActionHandler){
    val bannerState = rememberEasyDfpBannerContainerState()
    bannerState.loadBannersIfNotPremium(AdsManager.easyDfpBannerArgs(LocalContext.current, vm.adUnit()))
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DSTopAppBar(title = vm.title ?: "")
        },
        backgroundColor = DSTheme.colors.background.background_primary,
        content = { paddingValues ->
            val content = remember(bannerState, vm) {
                { scope: LazyListScope ->
                    scope.listHeaders(bannerState, vm.segmentedListState)
                }
            }

            NestedLazyGrid(
                modifier = Modifier.padding(paddingValues),
                content = content,
                topGridView = { state, height ->
                    VideoDataList(vm, state, height, actionHandler)
                },
            )
        },

    )
}

@Composable
private fun VideoDataList(vm : VideoVerticalListVM, state: LazyGridState, height : Dp, actionHandler: ActionHandler){

    val configFlow = vm.segmentedListState?.config?.observeAsState()
    // Falls back to the activity's own query when there is no segmented state or its config has no
    // value yet.
    val selectedTab = configFlow?.value ?: vm.query
    val data by vm.sponsoredVideo.observeAsState()
    // Rebuilt on each composition from the selected tab, the ad unit and the sponsored video, so
    // the paged list follows whichever tab's query is current.
    val videoPagingVM = VideoVerticalListPagingVM(selectedTab,vm.adUnit(),data)
    // Null when there is no segmented state, no segmented items, or no selected
    // MovieTopTrailersSegmentedItem; the sponsored card is then hidden.
    val currentTab = vm.segmentedListState?.segmentedItemsList?.value
        ?.filterIsInstance<MovieTopTrailersSegmentedItem>()
        ?.firstOrNull { it.isSelected().value }
        ?.config


    BaseVerticalTypedList(vm = videoPagingVM, items = {
        if (data != null && currentTab == MovieTrailersTabsConfig.POPULARITY) {
            // The sponsored video is prepended only once it has loaded and only while the
            // popularity tab is selected.
            item {
                MediaCard(
                    state = VideoItemState(data!!).apply { setActionHandler(actionHandler) })
            }
        }
    }, shimmer = ShimmerEffectLoading({
        // Placeholder card built from an empty item state, shown while pages load.
        MediaCard(
            modifier = Modifier,
            state = VideoItemState()
        )
    }), cell = if (DeviceConfig.isTablet(LocalContext.current)) {
        // Tablets get two columns, phones one.
        WrappedGridCell(2)
    } else {
        WrappedGridCell(1)
    }, contentPadding = PaddingValues(horizontal = spacing_16), modifier = Modifier.height(height), lazyGridState = state, footer = { FooterView() })
}


fun LazyListScope.listHeaders(
    bannerState: EasyDfpBannerContainerState,
    segmentedListState : SegmentedListState<VideoListQueryWrapper>?
) {
    // The banner is always the first header; the segmented tabs follow only when a state is
    // supplied.
    item {
        EasyBannerContainerWithPlaceholder(state = bannerState, modifier = Modifier.fillMaxWidth() )
    }


    segmentedListState?.let { safeList ->
        item {
            SegmentedList(
                modifier = Modifier.padding(horizontal = spacing_16, vertical = 8.dp),
                segmentedListView = safeList
            )
        }
    }




}
