package com.galbelix.archibien.app.slideshow.viewmodel

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.imagelist.request.ImageRelatedEntitiesListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

/** Movies, series and people related to one slideshow image. No ads. */
class SlideshowRelatedEntitiesListVM(private val image: Image) :
    BasePagingListVM<Any, SimpleListEmptyRequest, ImageRelatedEntitiesListDataSource>(SimpleListEmptyRequest.EMPTY) {
    override val insertAds: Boolean = false

    override fun getDatasource(queryWrapper: SimpleListEmptyRequest) = ImageRelatedEntitiesListDataSource(image)
}
