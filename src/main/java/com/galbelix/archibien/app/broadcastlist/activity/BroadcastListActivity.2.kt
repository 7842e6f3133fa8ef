package com.galbelix.archibien.app.broadcastlist.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcast.composable.BroadcastEpisodeItem
import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.broadcastlist.state.BroadcastListPageState
import com.galbelix.archibien.app.broadcastlist.viewmodel.BroadcastListPagingVM
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.google.accompanist.pager.rememberPagerState
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

@Composable
fun BroadcastListPage(
    state: BroadcastListPageState,
    bottomSheetState: SingleBottomSheetState,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Null until the first emission.
    val channelTabs by state.channelTabs.observeAsState()
    val bannerState = rememberEasyDfpBannerContainerState()

    // Remembered without a key, so the first holder is kept for the life of this composition even
    // if a different state is passed later. Tab clicks write to its value, and the list below
    // reads that value.
    val selectedChannel = remember {
        state.selectedChannel
    }

    WithBottomSheetScreenTemplate(bottomSheetState, modalBottomSheetState) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {},
            backgroundColor = DSTheme.colors.background.background_primary,
        ) { paddings ->
            NestedLazyGrid(
                modifier = Modifier.padding(paddings),
                contentBeforeList = {
                    broadcastListPageHeaders(state, bannerState, channelTabs)
                }
            ) { listState, height ->

                val vm = BroadcastListPagingVM(
                    wrapper = BroadcasListQueryWrapper(state.seriesId, selectedChannel.value?.id)
                )
                // The paging VM is built from the series id and the selected channel's id, which
                // is null when no channel is selected.
                vm.start()

                val context = LocalContext.current
                // Uses two columns on tablets and one elsewhere. Pull-to-refresh is off, and an
                // empty result draws nothing. Each item uses the state's actionHandler when set,
                // otherwise the state itself.
                BaseVerticalTypedList(
                    vm = vm,
                    modifier = Modifier
                        .height(height),
                    contentPadding = PaddingValues(
                        start = spacing_16,
                        end = spacing_16,
                        bottom = spacing_16
                    ),
                    gridCells = WrappedGridCell(
                        if (context.isTablet) 2
                        else 1
                    ),
                    state = listState,
                    refreshEnabled = false,
                    additionalItems = if (selectedChannel.value?.internalId == "20001") {
                        {
                            // Only the channel whose internalId is "20001" gets this extra empty
                            // item. Every other channel, and no selection, passes null, so no item
                            // is added.
                            item {
                                // TODO find a way to avoid this empty item in case of a grid.
                            }
                        }
                    } else null,
                    emptyContent = {}
                ) { data: Broadcast, _: Int, _: Int ->
                    BroadcastEpisodeItem(
                        item = data,
                        actionHandler = state.actionHandler.value
                            ?: state
                    )
                }
            }
        }
    }
}

@Composable
fun TF1BroadcastHeaderItem() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing_8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing_4), horizontalAlignment = Alignment.Start) {
            // Built as the localized title, a space, then the provider title.
            Text(
                text = "${stringResource(R.string.footer_available_on_title)} ${SvodProvider.TF1.title}",
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_text_bold,
            )

            Text(
                text = stringResource(R.string.free_streaming_label),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_label_medium
            )
        }

        val context = LocalContext.current
        DSButton(
            text = "${stringResource(R.string.svod_offers_discover_title)} ${SvodProvider.TF1.title}",
            icon = DSIcon.OpenInNew,
            size = ButtonSize.SMALL,
            type = ButtonType.PRIMARY,
            modifier = Modifier.actionClick {
                // Opens the provider's default link through the current context.
                context.startUri(SvodProvider.TF1.defaultLink)
            }
        )
    }

}

internal fun LazyListScope.broadcastListPageHeaders(
    pageState: BroadcastListPageState,
    bannerState: EasyDfpBannerContainerState,
    channelTabs: List<TabRowItem>?,
) {
    // The banner is always the first header item, above the channel tabs.
    item {
        EasyBannerContainer(
            state = bannerState,
            modifier = Modifier.fillMaxWidth()
        )
    }
    // observeAsState has no initial value, so tabs are null until the LiveData first emits. The
    // tab row is skipped while null or empty, leaving only the banner.
    channelTabs?.let { tabs ->
        if (tabs.isNotEmpty()) {
            item {
                // These are remembered inside the tab item, so they live only as long as that item
                // is composed.
                val coroutineScope = rememberCoroutineScope()
                val pagerState = rememberPagerState()
                // Each tab's tabIdentifier must be a Channel, or the cast throws on click. Keying
                // remember on pageState keeps the same click handler until a new page state
                // arrives.
                DSTabs(
                    tabRowItems = tabs,
                    selectedIndexState = pageState.selectedChannelIndex,
                    coroutineScope = coroutineScope,
                    pagerState = pagerState,
                    isScrollable = false,
                    onTabClick = remember(pageState) { { tabRowItem ->
                        pageState.selectedChannel.value = tabRowItem.tabIdentifier as Channel
                    } }
                )
            }
        }
    }
}
