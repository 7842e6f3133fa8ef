/*
 * Builds a list of related news from the News item emitted by the configured Single.
 */
package com.galbelix.archibien.app.newslist.viewmodel

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.SingleConfig
import io.reactivex.Single

class NewsSimilarListVM : ListVM<SingleConfig<News>, News>() {
    override fun makeRequest(): Single<out List<News>> {
        // Related news without the first and the last entry
        return params.single.map {
            // A null or one-item list takes the else branch, and size 2 gives subList(1, 1), which
            // is empty, while size 4 keeps indices 1 and 2.
            if ((it.relatedNews?.size ?: 0) > 1)
                it.relatedNews?.subList(1, (it.relatedNews?.size
                        ?: 2) - 1) ?: emptyList()
            else
                emptyList<News>()

        }
    }
}
