/*
 * Fetches a page of videos for a query wrapper through Requester. When a sponsored video is given,
 * it is stripped from each page and the remaining items are repackaged into a new list container.
 */
package com.galbelix.archibien.app.videolist.request

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class VideoListDataSource(
        queryWrapper: VideoListQueryWrapper,
        val sponsoredVideo: Video? = null
) : BaseListDataSource<Video, VideoListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: VideoListQueryWrapper): Single<out GraphQLListContainer<out Video>> {
        return Requester.videoListApollo(queryWrapper).map {
            // Remove the sponsored video from the list if we have it
            if (sponsoredVideo != null) {
                val filteredList = ArrayList<Video>()
                // A video counts as the sponsored one if its title is equal, or if the first
                // element of its dailymotionId equals that of the sponsored video. For example,
                // with two matches among ten items, eight are kept in their original order.
                it.dataList.forEach { video ->
                    val isSponsoredVideo = video.title == sponsoredVideo.title
                        || video.dailymotionId?.firstOrNull() == sponsoredVideo.dailymotionId?.firstOrNull()
                    if (!isSponsoredVideo) {
                        filteredList.add(video)
                    }
                }
                // Only the filtered items are rewrapped, so any other fields of the fetched
                // container are not carried over here.
                GraphQLListContainer.createGraphQLListContainerFromList(filteredList)
            } else {
                it
            }
        }
    }
}
