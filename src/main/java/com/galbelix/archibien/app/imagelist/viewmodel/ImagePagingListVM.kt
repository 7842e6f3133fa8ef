/*
 * Base paging view model for images. It builds an ImageListDataSource from the query wrapper,
 * keeps ad insertion off by default, and reports the ad unit passed in at construction. Subclasses
 * override insertAds to change this.
 */
package com.galbelix.archibien.app.imagelist.viewmodel

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.imagelist.request.ImageListDataSource
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class ImagePagingListVM(queryWrapper: ImageListQueryWrapper, val adUnit: Int? = null) : BasePagingListVM<Image, ImageListQueryWrapper, ImageListDataSource>(queryWrapper) {

    override val insertAds: Boolean = false

    override fun adsUnit(): Int {
        // A missing adUnit is reported as 0.
        return adUnit ?: 0
    }

    override fun getDatasource(queryWrapper: ImageListQueryWrapper): ImageListDataSource {
        return ImageListDataSource(queryWrapper)
    }
}
