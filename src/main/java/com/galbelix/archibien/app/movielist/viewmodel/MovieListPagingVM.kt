/*
 * Adapts the generic paging list base to movies by supplying a data source built from the query
 * wrapper.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieListDataSource
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class MovieListPagingVM(queryWrapper: MovieListQueryWrapper) : BasePagingListVM<Movie,MovieListQueryWrapper, MovieListDataSource>(queryWrapper) {
    /**
     * Builds a new data source on each call instead of reusing one.
     */
    override fun getDatasource(queryWrapper: MovieListQueryWrapper): MovieListDataSource {
        return MovieListDataSource(queryWrapper)
    }
}
