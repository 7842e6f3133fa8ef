/*
 * Supplies pages of the want-to-see list. The base list data source calls singleQuery with the
 * shared query wrapper, and the Requester response is reduced to its typed list container.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request

import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

/**
* [MACMovieListWantToSeeDataSource] DataSource to load the list of MAC Want To See Movies
**/
class MACMovieListWantToSeeDataSource(queryWrapper: MACWantToSeeMoviesListQueryWrapper)
    : BaseListDataSource<Any, MACWantToSeeMoviesListQueryWrapper>(queryWrapper) {

    /**
     * Called by the base data source for each page; the wrapper's current cursor decides which
     * page is requested.
     */
    override fun singleQuery(queryWrapper: MACWantToSeeMoviesListQueryWrapper): Single<out GraphQLListContainer<out Any>> {
        return Requester.macWantToSeeMoviesList(queryWrapper).map { it.typedList }

    }
}
