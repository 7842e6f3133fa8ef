/*
 * Paged want-to-see list view model: the base paging view model asks getDatasource for a data
 * source and pages through it with the wrapper given here.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel

import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACMovieListWantToSeeDataSource
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

/**
* [MACMovieListWantToSeePagingVM] A [BasePagingListVM] to load data from MAC Want To SEE using PaginatedList to implement infinite scrolling
**/
open class MACMovieListWantToSeePagingVM(queryWrapper: MACWantToSeeMoviesListQueryWrapper)
    : BasePagingListVM<Any, MACWantToSeeMoviesListQueryWrapper, BaseListDataSource<Any, MACWantToSeeMoviesListQueryWrapper>>(queryWrapper) {

    /**
     * Keeps ad items out of this list.
     */
    override val insertAds: Boolean = false

    /**
     * Builds a new data source on each call but hands it the same wrapper, so cursor state set on
     * that wrapper carries across.
     */
    override fun getDatasource(queryWrapper: MACWantToSeeMoviesListQueryWrapper): BaseListDataSource<Any, MACWantToSeeMoviesListQueryWrapper> {
        return MACMovieListWantToSeeDataSource(queryWrapper)
    }
}
