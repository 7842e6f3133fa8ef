/*
 * Loads a movie's extra details as a list: the query wrapper built from movieId is sent through
 * Requester.movieMoreInfo, and the returned Movie is flattened into Pair<Int, String> rows by
 * MovieMoreInfoVM.infoListFromMovie. An ad unit is named, but ad insertion is switched off.
 */
package com.galbelix.archibien.app.movie.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.AsyncSimpleListVM
import com.galbelix.archibien.base.network.Requester

import io.reactivex.Single

@StabilityInferred(parameters = 1)
class MovieInfoDetailsPagingVM(movieId: String) : AsyncSimpleListVM<Movie, MovieMoreInfoQueryWrapper, Pair<Int, String>>(
        MovieMoreInfoQueryWrapper(movieId)
) {

    override fun adsUnit(): Int {
        return R.string.dfp_ad_unit_movie_page
    }

    override val insertAds: Boolean = false

    override fun singleQuery(queryWrapper: MovieMoreInfoQueryWrapper): Single<out Movie> {
        return Requester.movieMoreInfo(queryWrapper)
    }

    /**
     * Each Movie response becomes the list items, so the row set always matches the latest query
     * result.
     */
    override fun mapListField(queryData: Movie): List<Pair<Int, String>> {
        return MovieMoreInfoVM.infoListFromMovie(queryData)
    }

}
