/*
 * Holds the Compose state for a production's media section: a segmented tab list over news,
 * trivia, pictures and videos, one paging view model per tab, and the production id.
 * launchStateRequests must run first: it keeps only the media kinds that have content, creates
 * their paging view models and replaces the segmented list, or hides the section if none qualify.
 * The header click handler then reads id and selectedTab and opens the full media list activity
 * with the current tab configs and the production type.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.viewmodel.ImagePagingListVM
import com.galbelix.archibien.app.news.viewmodel.NewsPagingHorizontalListVM
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.production.activity.ProductionMediaListActivity
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItem
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItems
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.trivia.viewmodel.TriviaPagingHorizontalListVM
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoHorizontalListPagingVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import request.type.VideoType

@Stable
class ProductionMediaSectionState(
    loadState: MutableState<LoadState>,
    val type: ProductionType
): BaseLoadStateAwareState(loadState) {

    /**
     * Null until launchStateRequests stores it as its last step; the header handler unwraps it
     * with !!, so a click before then throws.
     */
    val id = mutableStateOf<String?>(null)
    /**
     * Placeholder with all four tabs and NEWS selected, shown until launchStateRequests replaces
     * it with only the tabs that have content.
     */
    val segmentedListState = mutableStateOf<SegmentedListState<ProductionMediaSectionSegmentedItems>>(
        SegmentedListState(
            initialConfig = ProductionMediaSectionSegmentedItems.NEWS,
            initialSegmentedItemsList = listOf(
                ProductionMediaSectionSegmentedItem(
                    segmentedItem = ProductionMediaSectionSegmentedItems.NEWS,
                    selectedByDefault = true,
                ),
                ProductionMediaSectionSegmentedItem(
                    segmentedItem = ProductionMediaSectionSegmentedItems.TRIVIA,
                ),
                ProductionMediaSectionSegmentedItem(
                    segmentedItem = ProductionMediaSectionSegmentedItems.PICTURES,
                ),
                ProductionMediaSectionSegmentedItem(
                    segmentedItem = ProductionMediaSectionSegmentedItems.VIDEOS,
                )
            )
        )
    )
    /**
     * Each paging view model is created only when its media count is positive, so a missing tab
     * leaves its view model null.
     */
    val newsPagingVM = mutableStateOf<NewsPagingHorizontalListVM?>(null)
    val triviaPagingVM = mutableStateOf<TriviaPagingHorizontalListVM?>(null)
    val videosPagingVM = mutableStateOf<VideoHorizontalListPagingVM?>(null)
    val picturesPagingVM = mutableStateOf<ImagePagingListVM?>(null)
    val selectedTrivia = mutableStateOf<Trivia?>(null)
    /**
     * Unwrapped with !! and passed to the media list activity on header click.
     */
    val selectedTab = mutableStateOf<ProductionMediaSectionSegmentedItems?>(ProductionMediaSectionSegmentedItems.NEWS)
    /**
     * Set to false only when no media kind passes its count check.
     */
    val showSection = mutableStateOf<Boolean>(true)

    /**
     * ClickOnHeader returns a lambda instead of starting the activity at once. The tab list it
     * passes keeps only UpdateConfigSegmentedItemState items, cast to their config; mapNotNull
     * drops every other item. Other actions go to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when(action) {
        is ClickOnHeader -> {
            { ProductionMediaListActivity.startActivity(action.context, id.value!!, selectedTab.value!!, segmentedListState.value.segmentedItemsList.value.mapNotNull { if (it is UpdateConfigSegmentedItemState<*, *>) it.config as ProductionMediaSectionSegmentedItems else null }, type) }
        }
        else -> super.getHandler(action)
    }

    fun launchStateRequests(production: Production) {
        val id = production.id
        // Tabs are added in the order of the checks below: news, trivia, pictures, videos.
        val mutableList = mutableListOf<ProductionMediaSectionSegmentedItem>()
        // A null count counts as zero, so that media kind gets no tab.
        if ((production.newsCount ?: 0) > 0) {
            mutableList.add(
                ProductionMediaSectionSegmentedItem(
                    segmentedItem = ProductionMediaSectionSegmentedItems.NEWS,
                    selectedByDefault = true
                )
            )
            newsPagingVM.value = NewsPagingHorizontalListVM(
                NewsListQueryWrapper(id)
            )
        }
        if ((production.triviasCount?.totalCount ?: 0) > 0) {
            // selectedByDefault is true only while the list is still empty, so the first tab that
            // qualifies is the default. For example, newsCount 0 and triviasCount.totalCount 3
            // make trivia the first tab and the selected one.
            mutableList.add(
                ProductionMediaSectionSegmentedItem(
                    segmentedItem = ProductionMediaSectionSegmentedItems.TRIVIA,
                    selectedByDefault = mutableList.size == 0
                )
            )
            triviaPagingVM.value = TriviaPagingHorizontalListVM(
                TriviaListQueryWrapper(id)
            )
        }
        if ((production.imagesCount ?: 0) > 0) {
            mutableList.add(
                ProductionMediaSectionSegmentedItem(
                    segmentedItem = ProductionMediaSectionSegmentedItems.PICTURES,
                    selectedByDefault = mutableList.size == 0
                )
            )
            picturesPagingVM.value = ImagePagingListVM(
                ImageListQueryWrapper(id)
            )
        }
        // Counts only videos beyond those already on the production. videosCount 5 with 5 videos
        // gives 0, so there is no tab; videosCount 7 gives 2, so the tab appears.
        if ((production.videosCount ?: 0) - (production.videos?.size ?: 0) > 0) {
            mutableList.add(
                ProductionMediaSectionSegmentedItem(
                    segmentedItem = ProductionMediaSectionSegmentedItems.VIDEOS,
                    selectedByDefault = mutableList.size == 0
                )
            )
            videosPagingVM.value = VideoHorizontalListPagingVM(
                VideoListQueryWrapper.excludedTypesList(
                    id,
                    // Trailers and teasers are left out of the horizontal list
                    listOf(VideoType.TRAILER, VideoType.TEASER)
                )
            )
        }
        if (!mutableList.isEmpty()) {
            // initialConfig comes from the first item, which is the one marked selectedByDefault.
            segmentedListState.value = SegmentedListState(
                initialConfig = mutableList.first().config,
                initialSegmentedItemsList = mutableList,
            )
        } else {
            showSection.value = false
        }

        this.id.value = id
    }
}
