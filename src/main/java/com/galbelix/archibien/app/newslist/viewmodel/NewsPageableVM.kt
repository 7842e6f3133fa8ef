/*
 * Loads news by passing the inherited params query wrapper to Requester.newsListApollo and
 * returning that Single for GraphPageableVM to consume.
 */
package com.galbelix.archibien.app.newslist.viewmodel

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class NewsPageableVM : GraphPageableVM<NewsListQueryWrapper, News>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<out News>> {
        return Requester.newsListApollo(params)
    }
}
