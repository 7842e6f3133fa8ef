package com.galbelix.archibien.app.person.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsPagingVerticalListVM
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItems
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

/**
 * News Segmented Config inside
 * star's media vertical list
 * @param id - star's id
 * implements:
 * - adUnit [NewsPagingVerticalListVM] - to load ads
 * - NewsPagingVerticalListVM - for query wrapper - [NewsListQueryWrapper]
 **/
class StarMediaNewsSegmentedConfig(id: String) :
    StarMediaSegmentedConfig<News, NewsListQueryWrapper>(
        tab = StarMediaSectionSegmentedItems.NEWS,
        queryWrapper = NewsListQueryWrapper(id),
        dataConfig = BaseVerticalListDataConfig(
            shimmerEffectLoading = ShimmerEffectLoading(dataClass = News::class),
            empty = { },
            // Item cards are defined with the media list screen.
            content = starMediaListNewsCard
        )
    ) {

    // Also passed to the paging view model below, so the ads in this tab use the person news unit.
    override fun adUnit(): Int =
        R.string.dfp_ad_unit_person_news

    // Returns a new NewsPagingVerticalListVM on every call. All of them share the single query
    // wrapper built from the star id in the constructor.
    override fun pagingVM(): BasePagingListVM<News, out NewsListQueryWrapper, out BaseListDataSource<News, out NewsListQueryWrapper>> =
        NewsPagingVerticalListVM(queryWrapper, adUnit())

}
