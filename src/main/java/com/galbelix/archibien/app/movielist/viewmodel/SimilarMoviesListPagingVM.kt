/*
 * Specialises the base paging list view model to Movie items. Its data source comes from
 * getDatasource, which builds a SimilarMoviesListDataSource around the query wrapper passed to it.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.movielist.request.SimilarMoviesListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class SimilarMoviesListPagingVM(queryWrapper: MovieListSimilarQueryWrapper)
    : BasePagingListVM<Movie, MovieListSimilarQueryWrapper, SimilarMoviesListDataSource>(queryWrapper) {

    override fun getDatasource(queryWrapper: MovieListSimilarQueryWrapper): SimilarMoviesListDataSource =
        SimilarMoviesListDataSource(queryWrapper)
}
