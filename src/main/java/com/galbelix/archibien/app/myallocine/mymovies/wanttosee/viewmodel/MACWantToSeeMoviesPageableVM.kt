/*
 * Pageable view model for want-to-see movies: the base GraphPageableVM supplies params, and each
 * request maps the Requester response down to its typed list container of Movie.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

/**
 * [MACWantToSeeMoviesPageableVM] extends GraphPageableVM and fetches Movies added in the movie list MAC GraphQL
 **/
class MACWantToSeeMoviesPageableVM : GraphPageableVM<MACWantToSeeMoviesListQueryWrapper, Movie>() {
    /**
     * params is read on each call, so the request uses the wrapper's current state.
     */
    override fun requestSingleData(): Single<GraphQLListContainer<Movie>> =
            Requester.macWantToSeeMoviesList(params).map { it.typedList }

}
