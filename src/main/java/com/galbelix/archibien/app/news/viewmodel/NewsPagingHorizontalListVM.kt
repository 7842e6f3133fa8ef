/*
 * Reuses the parent news paging list with the insertAds switch set to false.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper

class NewsPagingHorizontalListVM(

    queryWrapper: NewsListQueryWrapper

) : NewsPagingListVM(queryWrapper) {

    override val insertAds = false
}
