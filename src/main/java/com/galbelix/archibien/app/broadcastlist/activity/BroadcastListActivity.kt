/*
 * Shows a series' broadcasts as a Compose page: a banner, a row of channel tabs and a grid of
 * broadcast items, with an episode bottom sheet above them. The activity reads the series id from
 * its intent, builds a BroadcastListPageState around it and hands itself to that state. An episode
 * click reaches getHandler, which stores the episode in the state and opens the sheet. A tab click
 * writes the chosen channel into the state, and the grid's paging view model is built from the
 * series id and that channel's id.
 */
package com.galbelix.archibien.app.broadcastlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.app.broadcastlist.state.BroadcastListPageState
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.composable.EpisodeBottomSheetContent
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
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
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.google.accompanist.pager.rememberPagerState
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.common.composable.DSTopAppBar

class BroadcastListActivity : BaseComposableActivity() {

    /**
     * Set in onCreate before any content or handler can use it; getHandler writes the clicked
     * episode into it.
     */
    lateinit var pageState: BroadcastListPageState
    /**
     * Assigned only inside setContent, during composition, so the sheet content lambda must not
     * run before the first composition.
     */
    private lateinit var modalBottomSheetState: ModalBottomSheetState
    /**
     * Wraps the single sheet this page shows, whose content is the selected episode.
     */
    private lateinit var bottomSheetState: SingleBottomSheetState

    companion object {
        /**
         * Stores id as the graph id in the intent extras; onCreate reads it back with
         * extractGraphId.
         */
        fun getStartIntent(context: Context, id: String) =
            Intent(context, BroadcastListActivity::class.java)
                .also { BundleManager().attachGraphId(id).into(it) }

        @JvmStatic
        fun startActivity(context: Context, seriesId: String) =
            context.startActivity(getStartIntent(context, seriesId))
    }

    /**
     * Returns a lambda to run later rather than acting at once; actions other than ClickEpisode go
     * to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is ClickEpisode -> {
                {
                    action.episode.value?.let {
                        // The episode is stored before the sheet opens, so the sheet's content
                        // reads the new episode. A null episode value does nothing.
                        pageState.selectedEpisode.value = it
                        bottomSheetState.openSheet()
                    }
                }
            }
            else -> super.getHandler(action)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val seriesId = BundleManager().from(this).extractGraphId() ?: ""
        // With no graph id in the intent, the id is the empty string and finish() is called.
        if (seriesId.isEmpty()) finish()

        pageState = BroadcastListPageState(seriesId)
        // Passes this activity to the state; items later get state.actionHandler.value as their
        // handler.
        pageState.setActionHandler(this)
        // The content lambda reads modalBottomSheetState when it runs, not now, which is why that
        // lateinit can still be unset here.
        bottomSheetState = SingleBottomSheetState {
            EpisodeBottomSheetContent(
                pageState.selectedEpisode,
                MACMySeriesProgressionVM(),
                modalBottomSheetState,
                false
            )
        }

        setContent {
            DSTheme {
                // Starts hidden, and skipHalfExpanded makes opening go straight to fully expanded.
                // remember returns the same instance on each recomposition.
                modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                BroadcastListPage(
                    pageState,
                    bottomSheetState = bottomSheetState,
                    modalBottomSheetState = modalBottomSheetState
                )
            }
        }

        // Tags the page for analytics under "broadcasting", using the meta info for this series
        // id.
        TaggingModule(MetaInfoRequester.metaInfo(seriesId)).tag(GA4Tagger("broadcasting"))
    }
}

@Composable
fun BroadcastListPage(
    state: BroadcastListPageState,
    bottomSheetState: SingleBottomSheetState,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Stays null until the LiveData first emits; the headers add no tab row while it is null or
    // empty.
    val channelTabs by state.channelTabs.observeAsState()
    val bannerState = rememberEasyDfpBannerContainerState()

    // Keeps the state's selectedChannel holder itself; its value is read further down when the
    // grid and header are built.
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
                outerContent = {
                    broadcastListPageHeaders(state, bannerState, channelTabs)
                }
            ) { listState, height ->

                val vm = BroadcastListPagingVM(
                    BroadcasListQueryWrapper(state.seriesId, selectedChannel.value?.id)
                )
                // vm is built here without remember, so each recomposition of this block creates
                // and starts a new paging VM for the series and the selected channel's id.
                vm.start()

                val context = LocalContext.current
                // Two columns on a tablet and one otherwise. The height from NestedLazyGrid bounds
                // the inner grid, and an empty result shows nothing because empty is a no-op.
                BaseVerticalTypedList(
                    vm = vm,
                    modifier = Modifier
                        .height(height),
                    contentPadding = PaddingValues(
                        start = spacing_16,
                        end = spacing_16,
                        bottom = spacing_16
                    ),
                    columns = WrappedGridCell(
                        if (context.isTablet) 2
                        else 1
                    ),
                    lazyGridState = listState,
                    headersListItemScope = if (selectedChannel.value?.internalId == "20001") {
                        {
                            // Adds one header item, with no content, only when the selected
                            // channel's internalId is "20001".
                            item {
                                // TODO find a way to avoid this empty item in case of a grid.
                            }
                        }
                    } else null,
                    empty = {}
                ) { data: Broadcast, _: Int, _: Int ->
                    BroadcastEpisodeItem(
                        broadcast = data,
                        actionHandler = state.actionHandler.value
                            ?: state
                    )
                }
            }
        }
    }
}

/**
 * Header row with a two-line label column on the left and a button on the right that opens
 * SvodProvider.TF1.defaultLink. Both texts join a localized string to SvodProvider.TF1.title with
 * a space.
 */
@Composable
fun TF1BroadcastHeaderItem() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing_8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Bold primary title above a smaller secondary label, spaced by spacing_4.
        Column(verticalArrangement = Arrangement.spacedBy(spacing_4), horizontalAlignment = Alignment.Start) {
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
            textStr = "${stringResource(R.string.svod_offers_discover_title)} ${SvodProvider.TF1.title}",
            icon = DSIcon.OpenInNew,
            size = ButtonSize.SMALL,
            type = ButtonType.PRIMARY,
            modifier = Modifier.actionClick {
                // Runs only on click, using the Context captured above because a click callback
                // can't read LocalContext.
                context.startUri(SvodProvider.TF1.defaultLink)
            }
        )
    }

}

/**
 * Adds the outer headers to a lazy list: the banner first, then the channel tabs only when the
 * list is neither null nor empty.
 */
internal fun LazyListScope.broadcastListPageHeaders(
    pageState: BroadcastListPageState,
    bannerState: EasyDfpBannerContainerState,
    channelTabs: List<TabRowItem>?,
) {
    item {
        EasyBannerContainer(
            state = bannerState,
            modifier = Modifier.fillMaxWidth()
        )
    }
    channelTabs?.let { tabs ->
        if (tabs.isNotEmpty()) {
            item {
                val coroutineScope = rememberCoroutineScope()
                val pagerState = rememberPagerState()
                // The selected index comes from the page state, so the highlighted tab follows the
                // stored channel.
                DSTabs(
                    tabRowItems = tabs,
                    selectedTabIndex = pageState.getSelectedChannelIndex(),
                    coroutineScope = coroutineScope,
                    pagerState = pagerState,
                    onTabClick = remember(pageState) { { tabRowItem ->
                        pageState.selectedChannel.value = tabRowItem.tabIdentifier as Channel
                    } }
                )
            }
        }
    }
}

/**
 * Holds three composable lambdas as internal vars, each calling one composable. Reading a property
 * gives back the same lambda instance every time, unless the var is reassigned.
 */
public object ComposableSingletons {
  /**
   * 1: DSTopAppBar
   */
  internal var topAppBar: @Composable () -> Unit = {
    DSTopAppBar(title = stringResource(R.string.tvshow_broadcast_title))
  }

  /**
   * 2: TF1BroadcastHeaderItem
   */
  internal var tf1HeaderItem: @Composable LazyGridItemScope.() -> Unit = {
    TF1BroadcastHeaderItem()
  }

  /**
   * 3: ProductionMediaListEmpty
   */
  internal var emptyListPlaceholder: @Composable () -> Unit = {
    ProductionMediaListEmpty()
  }
}
