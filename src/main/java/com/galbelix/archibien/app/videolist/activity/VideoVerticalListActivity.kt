/*
 * Shows a paged vertical list of video cards in Compose, with a banner and optional segmented tabs
 * above it. A subclass supplies the view model through setupVM and may supply tab items through
 * setupSegmented. onCreate stores the bundle's title, builds a SegmentedListState when tabs exist,
 * and sets VerticalListPage as the content. That page puts listHeaders in the outer part of a
 * NestedLazyGrid and VideoDataList in the inner part. VideoDataList rebuilds its paging view model
 * from the current tab's query, and clicks on video cards come back through getHandler.
 */
package com.galbelix.archibien.app.videolist.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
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
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListPagingVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.common.composable.MediaCardLoading

/**
 * Generic activity to display a list of videos
 */
abstract class VideoVerticalListActivity : BaseComposableActivity() {
    /**
     * Assigned in onCreate from setupVM; getHandler's click lambda reads it, so it must be set
     * before any ClickVideo is handled.
     */
    lateinit var vm: VideoVerticalListVM
    abstract fun setupVM(): VideoVerticalListVM

    /**
     * Setup function to inject data to the segmented items
     * */
    open fun setupSegmented() : List<SegmentedItemState<VideoListQueryWrapper>> = emptyList()

    /**
     * A ClickVideo becomes a lambda that first sends an emergence_click GA4 event when the video
     * is sponsored and the view model has an emergence operation, then opens
     * NewVideoPlayerActivity with the video's internal id and 0. A null video or id skips opening
     * the player, and every other action falls back to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickVideo -> {
                {
                    if (action.video.value?.isSponsored == true && vm.emergenceTrailerOperation != null) {
                        ga4EmergenceTracking(
                            "emergence_click",
                            "othertrailers",
                            vm.emergenceTrailerOperation
                        )
                    }
                    action.video.value?.internalId?.let { id ->
                        NewVideoPlayerActivity.openMe(action.context, id, 0)
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }

    // setup base activity with input data
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager =
            BundleManager().from(this)
        // setup vm
        vm = setupVM()
        vm.title = manager.extractTitle()
        // setupSegmented runs twice here: once for the emptiness check and once for the list given
        // to the state, whose initial config is vm.query. When it returns an empty list,
        // segmentedListState is not assigned here, and listHeaders adds no tab row when it is
        // null.
        if (setupSegmented().isNotEmpty()) vm.segmentedListState = SegmentedListState(initialConfig = vm.query, initialSegmentedItemsList = setupSegmented())
        setContent { DSTheme { VerticalListPage(vm = vm, actionHandler = this) } }
    }
}

/**
 * The top bar shows vm.title, or an empty string when no title was extracted.
 */
@Composable
internal fun VerticalListPage(vm: VideoVerticalListVM, actionHandler: ActionHandler){
    val bannerState = rememberEasyDfpBannerContainerState()
    bannerState.loadBannersIfNotPremium(AdsManager.easyDfpBannerArgs(LocalContext.current, vm.adUnit()))
    // The header lambda is remembered for the pair bannerState and vm, so NestedLazyGrid keeps the
    // same outer content across recompositions, and the lambda reads vm.segmentedListState each
    // time it runs.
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
                outerContent = content,
                innerContent = { state, height ->
                    VideoDataList(vm, state, height, actionHandler)
                },
            )
        },

    )
}

@Composable
private fun VideoDataList(vm : VideoVerticalListVM, state: LazyGridState, height : Dp, actionHandler: ActionHandler){

    val configFlow = vm.segmentedListState?.config?.observeAsState()
    // Falls back to vm.query when there is no segmented state or its config LiveData has no value
    // yet.
    val selectedTab = configFlow?.value ?: vm.query
    val data by vm.sponsoredVideo.observeAsState()
    // Rebuilt only when the selected tab, the ad unit or the sponsored video changes, so
    // the paged list follows whichever tab's query is current.
    val adUnit = vm.adUnit()
    val videoPagingVM = remember(selectedTab, adUnit, data) { VideoVerticalListPagingVM(selectedTab,adUnit,data) }
    // Null when there are no tabs, none of type MovieTopTrailersSegmentedItem, or none selected.
    // The sponsored video is shown as a header card only when it is present and this config equals
    // POPULARITY.
    val currentTab = vm.segmentedListState?.segmentedItemsList?.value
        ?.filterIsInstance<MovieTopTrailersSegmentedItem>()
        ?.firstOrNull { it.isSelected.value }
        ?.config


    // Tablets get two grid columns and other devices get one. The loading placeholder and the item
    // cards come from the singleton lambdas below, and those item cards are built without
    // setActionHandler, unlike the sponsored header card.
    BaseVerticalTypedList(vm = videoPagingVM, headersListItemScope = {
        if (data != null && currentTab == MovieTrailersTabsConfig.POPULARITY) {
            item {
                MediaCard(
                    state = VideoItemState(data!!).apply { setActionHandler(actionHandler) })
            }
        }
    }, shimmerEffectLoading = ShimmerEffectLoading(ComposableSingletonsVideoVerticalListActivityKt.mediaCardLoading), columns = if (DeviceConfig.isTablet(LocalContext.current)) {
        WrappedGridCell(2)
    } else {
        WrappedGridCell(1)
    }, contentPadding = PaddingValues(horizontal = spacing_16), modifier = Modifier.height(height), lazyGridState = state, content = ComposableSingletonsVideoVerticalListActivityKt.videoCard)
}


/**
 * Adds up to two items to the outer list: the banner container always comes first, then the
 * segmented tab row only when a segmented state is given.
 */
fun LazyListScope.listHeaders(
    bannerState: EasyDfpBannerContainerState,
    segmentedListState : SegmentedListState<VideoListQueryWrapper>?
) {
    item {
        EasyBannerContainerWithPlaceholder(state = bannerState, modifier = Modifier.fillMaxWidth() )
    }


    segmentedListState?.let { safeList ->
        item {
            SegmentedList(
                modifier = Modifier.padding(horizontal = spacing_16, vertical = 8.dp),
                segmentedListState = safeList
            )
        }
    }




}

/**
 * Keeps the loading and card composables in an object, so the same lambda instances are passed on
 * every recomposition.
 */
object ComposableSingletonsVideoVerticalListActivityKt {
  internal val mediaCardLoading: @Composable () -> Unit = {
      MediaCardLoading()
    }

  /**
   * The two Int parameters are ignored, and each card is built from the Video alone.
   */
  internal val videoCard: @Composable (Video, Int, Int) -> Unit = { data, _, _ ->
      MediaCard(state = VideoItemState(data))
    }

}
