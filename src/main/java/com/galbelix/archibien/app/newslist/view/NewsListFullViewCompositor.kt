/*
 * Shows a paged vertical news list for one parent id, and requests that parent's meta info in two
 * places: once for the ad banner config and once for a GA4 tag labelled news.
 */
package com.galbelix.archibien.app.newslist.view

import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.viewmodel.NewsPageableVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner
import io.reactivex.Single

class NewsListFullViewCompositor(binding: ViewRecyclerCommonBinding) : NewsListViewCompositor<NewsListQueryWrapper>(binding) {

    override fun adBannerConfig(): Single<EasyAdBanner.Config> {
        // Reads the parent id from the query this view was started with.
        val newsId = startableParams.finalQuery.variables().parentId().value

        return AdsManager.mapToBannerAdConfig(MetaInfoRequester.metaInfo(newsId), ctx, "news")
    }

    override fun composeRecycler(params: NewsListQueryWrapper) {
        super.composeRecycler(params)

        // Registers paging for the same query wrapper that started this view.
        addRecyclerPageableVM(NewsPageableVM::class, params)

        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(getDefaultDecoration())

        // Same parent id as in adBannerConfig, here read from params rather than startableParams.
        val newsId = params.finalQuery.variables().parentId().value

        val singleSource = MetaInfoRequester.metaInfo(newsId)
        // The tagger runs as its own startable view, fed by the meta info request.
        viewCompoManager.addStartableView(
            MetaInfoTagger(
                ctx,
                { tag(GA4Tagger("news")) }
            ),
            SingleConfig(singleSource)
        )
    }
}
