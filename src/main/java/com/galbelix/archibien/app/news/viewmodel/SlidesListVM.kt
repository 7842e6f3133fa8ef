/*
 * Turns one news item, delivered through a single-value config, into the list of its slide images
 * for the list view model.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.SingleConfig
import io.reactivex.Single

class SlidesListVM : ListVM<SingleConfig<News>, Image>() {

    override fun makeRequest(): Single<out List<Image>> =
        params.single.map { news ->
            news.slides?.mapNotNull {
                // Slides without an image are dropped; each kept image is changed in place to
                // carry the news id and the slide title, and missing slides give an empty list.
                it.image?.apply {
                    parentId = news.id
                    description = it.title
                }
            } ?: listOf()
        }
}
