/*
 * Pages through the D-Day movie list with an empty request and no ad insertion. Each call builds a
 * fresh MovieDdayListDataSource.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieDdayListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class MovieDdayListPagingVM : BasePagingListVM<Movie, SimpleListEmptyRequest, MovieDdayListDataSource>(SimpleListEmptyRequest.EMPTY) {

    override val insertAds = false

    override fun getDatasource(queryWrapper: SimpleListEmptyRequest): MovieDdayListDataSource {
        return MovieDdayListDataSource()
    }
}
