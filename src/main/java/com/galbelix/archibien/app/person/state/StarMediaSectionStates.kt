/*
 * Drives a person's media section, which has a videos segment and a news segment.
 * launchStateRequests must run with the Person first. It stores the id and name, creates a paging
 * view model only for each kind with a positive count, and rebuilds the segmented list from those
 * kinds, or hides the section when neither kind is present. getHandler turns a header click into
 * opening StarMediaListActivity with the current segment and segment list. Every other action goes
 * to the base class.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.news.viewmodel.NewsPagingHorizontalListVM
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.person.activity.StarMediaListActivity
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItem
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItems
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoHorizontalListPagingVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.header.actions.ClickOnHeader

import request.type.VideoType

@Stable
class StarMediaSectionStates(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {
    /**
     * This is the value before launchStateRequests runs: both segments, with VIDEOS as the
     * starting config.
     */
    val segmentedListState =
        mutableStateOf(
            SegmentedListState(
                initialConfig = StarMediaSectionSegmentedItems.VIDEOS,
                initialSegmentedItemsList =
                listOf(
                    StarMediaSectionSegmentedItem(StarMediaSectionSegmentedItems.VIDEOS, true),
                    StarMediaSectionSegmentedItem(StarMediaSectionSegmentedItems.NEWS)
                )
            )
        )

    /**
     * Each paging view model stays null unless its count is positive, so readers must handle null.
     */
    val videosPagingVM = mutableStateOf<VideoHorizontalListPagingVM?>(null)
    val newsPagingVM = mutableStateOf<NewsPagingHorizontalListVM?>(null)

    val starId = mutableStateOf<String?>(null)
    val starName = mutableStateOf<String?>(null)

    val showSection = mutableStateOf(true)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader ->
                fun() {
                    // Reads starId and starName with !!, so the header handler depends on
                    // launchStateRequests having set them first.
                    StarMediaListActivity.startActivity(
                        context = action.context,
                        starId = starId.value!!,
                        starName = starName.value!!,
                        defaultSegmented = segmentedListState.value.config.value
                                ?: StarMediaSectionSegmentedItems.VIDEOS,
                        segmentedList =
                        segmentedListState.value.segmentedItemsList.value.mapNotNull {
                            // Only UpdateConfigSegmentedItemState entries become segment configs.
                            // Their config is cast to StarMediaSectionSegmentedItems, and any
                            // other item type is dropped.
                            when (it) {
                                is UpdateConfigSegmentedItemState<*, *> -> {
                                    it.config as StarMediaSectionSegmentedItems
                                }

                                else -> {
                                    null
                                }
                            }
                        }
                    )
                }

            else -> super.getHandler(action)
        }
    }

    /**
     * Segments are collected in a fixed order, videos then news, so the first present kind becomes
     * the starting config.
     */
    fun launchStateRequests(person: Person) {
        val displayedSegmentedItems = mutableListOf<StarMediaSectionSegmentedItem>()

        starId.value = person.id
        starName.value = person.fullName()

        // A null count counts as 0. For example, videosCount null or 0 adds no VIDEOS segment and
        // leaves videosPagingVM unchanged.
        if ((person.videosCount ?: 0) > 0) {
            displayedSegmentedItems.add(
                StarMediaSectionSegmentedItem(StarMediaSectionSegmentedItems.VIDEOS, true)
            )
            // The video query is built from the person's id with trailers and teasers excluded.
            videosPagingVM.value =
                VideoHorizontalListPagingVM(
                    queryWrapper =
                    VideoListQueryWrapper.excludedTypesList(
                        person.id,
                        listOf(VideoType.TRAILER, VideoType.TEASER)
                    )
                )
        }

        if ((person.newsCount ?: 0) > 0) {
            displayedSegmentedItems.add(
                StarMediaSectionSegmentedItem(StarMediaSectionSegmentedItems.NEWS)
            )
            // With videosCount 0 and newsCount 5, the list ends as [NEWS] and only newsPagingVM is
            // created.
            newsPagingVM.value =
                NewsPagingHorizontalListVM(queryWrapper = NewsListQueryWrapper(person.id))
        }

        // Hide the whole section when the person has neither videos nor news
        if (displayedSegmentedItems.isNotEmpty()) {
            // Replaces the whole SegmentedListState object instead of changing the existing one,
            // so the initial config is taken from the first displayed segment.
            segmentedListState.value =
                SegmentedListState(
                    initialConfig = displayedSegmentedItems.first().config,
                    initialSegmentedItemsList = displayedSegmentedItems
                )
        } else {
            // Nothing here sets showSection back to true, and segmentedListState keeps its default
            // two-segment value.
            showSection.value = false
        }
    }
}
