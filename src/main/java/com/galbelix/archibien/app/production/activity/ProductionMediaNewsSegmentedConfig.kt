/*
 * Sets up the news tab of a production's media section. The NEWS tab, a query wrapper built from
 * the given id and a vertical list setup go to the base class, and the paging view model reads
 * that same wrapper and this tab's ad unit.
 */
package com.galbelix.archibien.app.production.activity

import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsPagingVerticalListVM
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.production.composable.ProductionMediaSectionSegmentedItems
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

class ProductionMediaNewsSegmentedConfig(id: String) :
    ProductionMediaSegmentedConfig<News, NewsListQueryWrapper>(
        ProductionMediaSectionSegmentedItems.NEWS,
        NewsListQueryWrapper(id),
        BaseVerticalListDataConfig(
            shimmerEffectLoading = ShimmerEffectLoading(dataClass = News::class),
            empty = { ProductionMediaListEmpty(isVertical = true) },
            content = newsCell
        )
    ) {

    // Returns a string resource id, not the ad unit text itself, and pagingVM passes it on to the
    // view model.
    override fun adUnit(): Int = R.string.dfp_ad_unit_movie_page_news

    // Each call constructs a new view model bound to the shared queryWrapper instance.
    override fun pagingVM(): BasePagingListVM<News, out NewsListQueryWrapper, out BaseListDataSource<News, out NewsListQueryWrapper>> {
        return NewsPagingVerticalListVM(queryWrapper = queryWrapper, adsUnit = this.adUnit())
    }
}
