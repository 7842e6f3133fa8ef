package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.imagelist.model.ImageList
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper

private typealias ImageListRawType = ImageList
private typealias ImageListResultType = ImageList

private class ImageListParentIdSetter (private val imageListRequest : ImageListQueryWrapper) : ((ImageListRawType) -> ImageListResultType) {

    override fun invoke(imageList: ImageListRawType): ImageListResultType {
        // No copy is made: the incoming list's images are changed in place and the same object is
        // returned.
        val imageListResult = imageList

        // add parent id to each Image
        imageListResult.dataList.forEach {
            // Every image gets the request's parentId, overwriting any value already set.
            it.parentId = imageListRequest.parentId
        }

        return imageListResult
    }

}
