/*
 * Loads one page of videos through Requester.videoListApollo with params and drops unwanted items.
 * It then rewraps the remaining items in a GraphQLListContainer.
 */
package com.galbelix.archibien.app.videolist.viewmodel

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.model.VideoList
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class VideoPageableVM : GraphPageableVM<VideoListQueryWrapper,Video>() {

    var sponsoredVideo: Video? = null

    override fun requestSingleData(): Single<out GraphQLListContainer<out Video>> {
        return Requester.videoListApollo(params).map { videoList: VideoList ->
            var dataList = videoList.dataList
            // Removes items equal to sponsoredVideo; while sponsoredVideo is null, all non-null
            // items are kept.
            dataList = dataList.filter {
                it != sponsoredVideo
            }
            dataList = dataList.filter {
                it.files != null
            }
            // totalCount and pageInfo pass through unchanged. So if a page of 10 loses 2 items to
            // the filters, it holds 8 items while the count still includes those 2.
            GraphQLListContainer.createGraphQLListContainerFromList(
                    dataList,
                    videoList.totalCount,
                    videoList.pageInfo
            )
        }
    }
}
