/*
 * Paging view model for the vertical list. It turns ad insertion on and sets disableAdBannerOnly.
 */
package com.galbelix.archibien.app.imagelist.viewmodel

import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper

class ImageVerticalPagingListVM(queryWrapper: ImageListQueryWrapper, adUnit: Int? = null) : ImagePagingListVM(queryWrapper, adUnit) {
    override val insertAds: Boolean = true
    override val disableAdBannerOnly: Boolean = true
}
