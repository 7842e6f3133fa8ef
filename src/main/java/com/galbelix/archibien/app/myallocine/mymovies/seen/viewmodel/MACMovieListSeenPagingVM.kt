/*
 * Paging list view model for a user's seen movies. The base class receives the query wrapper and
 * calls getDatasource to get a MACMovieListSeenDataSource built from that same wrapper. insertAds
 * is fixed to false for this list.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.viewmodel

import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACMovieListSeenDataSource
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class MACMovieListSeenPagingVM(queryWrapper: MACSeenMoviesListQueryWrapper) :
        BasePagingListVM<Any, MACSeenMoviesListQueryWrapper, BaseListDataSource<Any, MACSeenMoviesListQueryWrapper>>(queryWrapper) {
    /**
     * A new data source instance is created on each call, always from the wrapper passed in.
     */
    override fun getDatasource(queryWrapper: MACSeenMoviesListQueryWrapper): BaseListDataSource<Any, MACSeenMoviesListQueryWrapper> = MACMovieListSeenDataSource(queryWrapper)
    override val insertAds: Boolean = false
}
