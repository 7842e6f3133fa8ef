package com.galbelix.archibien.app.person.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItems
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListPagingVM
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import request.type.VideoType

/**
 * Video Segmented Config inside
 * star's media vertical list
 * @param id - star's id
 * implements:
 * - adUnit [VideoVerticalListPagingVM] - to load ads
 * - VideoVerticalListPagingVM - for query wrapper - [VideoListQueryWrapper].
 *   Additionally, it excludes [VideoType.TEASER] and [VideoType.TRAILER] videos
 *   from query
 **/
class StarMediaVideoSegmentedConfig(id: String) :
    StarMediaSegmentedConfig<Video, VideoListQueryWrapper>(
        tab = StarMediaSectionSegmentedItems.VIDEOS,
        queryWrapper = VideoListQueryWrapper.excludedTypesList(id, listOf(VideoType.TRAILER, VideoType.TEASER)),
        dataConfig = BaseVerticalListDataConfig(
            shimmerEffectLoading = ShimmerEffectLoading(dataClass = Video::class),
            empty = { },
            // Item cards are defined with the media list screen.
            content = starMediaListVideoCard
        )
    ) {

    // Also passed to the paging view model below, so the ads in this tab use the person videos
    // unit. That is the same unit as the activity banner.
    override fun adUnit(): Int =
        R.string.dfp_ad_unit_person_videos

    // Returns a new VideoVerticalListPagingVM on every call. All of them share the wrapper built
    // in the constructor, which already excludes TRAILER and TEASER videos.
    override fun pagingVM(): BasePagingListVM<Video, out VideoListQueryWrapper, out BaseListDataSource<Video, out VideoListQueryWrapper>> =
        VideoVerticalListPagingVM(queryWrapper, adUnit())

}
