package com.galbelix.archibien.app.slideshow.viewmodel

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.imagelist.request.ImageListDataSource
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

/** Slideshow images: the given list when not empty, else the images of [graphId]. No ads. */
class SlideshowListVM(graphId: String, private val imageList: List<Image>) :
    BasePagingListVM<Image, ImageListQueryWrapper, ImageListDataSource>(ImageListQueryWrapper(graphId)) {
    override val insertAds: Boolean = false

    override fun getDatasource(queryWrapper: ImageListQueryWrapper) = ImageListDataSource(queryWrapper, imageList)
}
