/*
 * Reuses NewsListPagingVM unchanged, except that it switches off ad insertion into the list.
 */
package com.galbelix.archibien.app.newslist.viewmodel

import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper

class NewsHorizontalListPagingVM(queryWrapper: NewsListQueryWrapper) : NewsListPagingVM(queryWrapper) {

    override val insertAds: Boolean = false
}
