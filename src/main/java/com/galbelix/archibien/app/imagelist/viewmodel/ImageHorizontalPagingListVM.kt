/*
 * Paging view model for horizontal rows. Like its parent, it keeps ad insertion off.
 */
package com.galbelix.archibien.app.imagelist.viewmodel

import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper

class ImageHorizontalPagingListVM(queryWrapper: ImageListQueryWrapper, adUnit: Int? = null) : ImagePagingListVM(queryWrapper, adUnit) {
    override val insertAds: Boolean = false
}
