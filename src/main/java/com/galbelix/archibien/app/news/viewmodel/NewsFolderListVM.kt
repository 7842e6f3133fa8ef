/*
 * Supplies a news item's pages as list rows. makeRequest casts params to SingleJustConfig, so any
 * other config type throws on that cast.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.model.NewsPage
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.SingleJustConfig

import io.reactivex.Single

class NewsFolderListVM: ListVM<SingleJustConfig<News>, NewsPage>() {
    override fun makeRequest(): Single<List<NewsPage>> {
        // Maps the news to its list of pages.

        return (params as SingleJustConfig<News>).single.map { it.pages }
    }
}
