package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.SingleConfig
import io.reactivex.Single

class NewsRelatedEntityListVM : ListVM<SingleConfig<News>, Any>() {
    override fun makeRequest(): Single<out List<Any>> =
        (params as SingleConfig<News>).single
            .map {
                // Only movies, series and persons are kept; a null entity list gives an empty list
                // instead of failing.
                it.relatedEntities
                    ?.filter { it is Movie || it is Series || it is Person }
                    ?: arrayListOf()
            }
}
