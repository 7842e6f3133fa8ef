/*
 * Pages a movie's French box-office weeks through the async list base, querying the movie by id
 * and mapping its box-office field to list items. Mapping also refreshes boxOfficeSummary, so the
 * summary state changes whenever a query result is mapped.
 */
package com.galbelix.archibien.app.movie.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.AsyncSimpleListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.model.BoxOffice
import com.galbelix.archibien.common.model.BoxOfficeSummary
import io.reactivex.Single

class MovieBoxOfficePagingVM(movieId: String) : AsyncSimpleListVM<Movie, MovieMoreInfoQueryWrapper, BoxOffice>(MovieMoreInfoQueryWrapper(movieId)) {

    val boxOfficeSummary: MutableState<BoxOfficeSummary?> = mutableStateOf(null)

    /**
     * No ad items are mixed into this list.
     */
    override val insertAds: Boolean = false

    override fun mapListField(queryData: Movie): List<BoxOffice> {
        return queryData.boxOfficeFR?.let {
            // Copies the entries into a new list; a null French list yields an empty list and
            // leaves the summary unchanged.
            it.toList().also {
                boxOfficeSummary.value = BoxOfficeSummary.fromBoxOfficeList(it)
            }
        } ?: emptyList()
    }

    override fun singleQuery(queryWrapper: MovieMoreInfoQueryWrapper): Single<out Movie> = Requester.movieMoreInfo(queryWrapper)

    override fun adsUnit(): Int = R.string.dfp_ad_unit_movie_page_box_office
}
