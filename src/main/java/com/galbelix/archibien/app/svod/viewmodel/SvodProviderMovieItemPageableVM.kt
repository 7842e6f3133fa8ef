/*
 * Feeds a pageable movie list from GraphQL. The base class keeps the query wrapper in params and
 * calls requestSingleData, which passes params to the movie list request.
 */
package com.galbelix.archibien.app.svod.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SvodProviderMovieItemPageableVM : GraphPageableVM<MovieListQueryWrapper, Movie>() {

    override fun requestSingleData(): Single<out GraphQLListContainer<out Movie>> {
        return Requester.movieListApollo(params)
    }
}
