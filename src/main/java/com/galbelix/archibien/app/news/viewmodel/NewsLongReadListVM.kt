/*
 * Supplies the slides shown on a long-read news screen. makeRequest maps the News from
 * params.single to its slides that carry a bodyJson. A null slide list becomes an empty list.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.model.NewsSlide
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.SingleNewsBlockConfig
import io.reactivex.Single

class NewsLongReadListVM: ListVM<SingleNewsBlockConfig<News>, NewsSlide>() {

    override fun makeRequest(): Single<List<NewsSlide>> {
        return params.single
            .map { news ->
                news.slides?.mapNotNull { it.takeIf { slide -> slide.bodyJson != null } } ?: emptyList()
            }
    }
}
