/*
 * Sets up the videos tab of a production's media section, giving the base class the VIDEOS tab, a
 * video query wrapper for the given production id and a vertical list setup drawn by videoCell.
 * Its paging view model takes the same wrapper and the videos ad unit.
 */
package com.galbelix.archibien.app.production.activity

import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItems
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoVerticalListPagingVM
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import request.type.VideoType

class ProductionMediaVideoSegmentedConfig(id: String) : ProductionMediaSegmentedConfig<Video, VideoListQueryWrapper>(
    ProductionMediaSectionSegmentedItems.VIDEOS,
    VideoListQueryWrapper.excludedTypesList(pId = id, excludedTypes = listOf(VideoType.TRAILER, VideoType.TEASER)),
    BaseVerticalListDataConfig(
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Video::class),
        empty = { ProductionMediaListEmpty(isVertical = true) },
        content = videoCell
    )
) {

    override fun adUnit(): Int = R.string.dfp_ad_unit_movie_page_videos

    // The wrapper goes in as pagingConfig here, not as queryWrapper as in the other tabs.
    override fun pagingVM(): BasePagingListVM<Video, out VideoListQueryWrapper, out BaseListDataSource<Video, out VideoListQueryWrapper>> {
        return VideoVerticalListPagingVM(pagingConfig = queryWrapper, adUnit = this.adUnit())
    }
}
