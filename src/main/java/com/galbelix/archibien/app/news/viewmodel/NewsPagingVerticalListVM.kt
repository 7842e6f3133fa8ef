/*
 * Sets up the news paging list for native ads in the CELL_LIST layout, with disableAdBannerOnly
 * set to true, and falls back to ad unit 0 when adsUnit is null.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout

class NewsPagingVerticalListVM(

    queryWrapper: NewsListQueryWrapper,
    val adsUnit: Int? = null

) : NewsPagingListVM(queryWrapper) {

    override val disableAdBannerOnly: Boolean = true

    override fun nativeAdLayout() = EasyNativeAdLayout.CELL_LIST

    override fun adsUnit() = adsUnit ?: 0
}
