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
                // instead of failing. The list holds the types the entity adapter picked (Movie,
                // Person, ...), so it is read as a list of Any (a typed read fails its cast).
                (it.relatedEntities as List<Any>?)
                    ?.filter { it is Movie || it is Series || it is Person }
                    ?: arrayListOf()
            }
}
