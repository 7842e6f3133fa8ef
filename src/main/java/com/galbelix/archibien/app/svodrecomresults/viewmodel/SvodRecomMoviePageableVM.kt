/*
 * Supplies the data request for a pageable movie list: requestSingleData passes the current
 * params, a SvodRecomMovieListQueryWrapper, to Requester.svodRecomMovieListApollo and returns its
 * Single of a GraphQL movie container.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomMovieListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SvodRecomMoviePageableVM : GraphPageableVM<SvodRecomMovieListQueryWrapper, Movie>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<out Movie>> = Requester.svodRecomMovieListApollo(params)

}
