/*
 * Fetches a movie and returns the weekly box-office entries for the one country chosen in the
 * query wrapper. Each returned entry is tagged with that country and with the cumulative figure of
 * the list's last entry as its running total.
 */
package com.galbelix.archibien.app.movie.viewmodel

import com.galbelix.archibien.app.movie.request.BoxOfficeCountry
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.model.BoxOffice
import io.reactivex.Single

class MovieBoxOfficeListVM : ListVM<MovieMoreInfoQueryWrapper, BoxOffice>() {

    override fun makeRequest(): Single<out List<BoxOffice>> =
            Requester.movieMoreInfo(params).map { movie ->
                when(params.boxOfficeTargetedCountry) {
                    BoxOfficeCountry.FR -> {
                        movie.boxOfficeFR?.apply {
                            forEach { office ->
                                office.totalCumul = movie.boxOfficeFR?.last()?.cumulative ?: 0
                                office.boxOfficeCountry = BoxOfficeCountry.FR
                            }
                        } ?: listOf()
                    }
                    BoxOfficeCountry.US -> {
                        movie.boxOfficeUS?.apply {
                            forEach { office ->
                                office.totalCumul = movie.boxOfficeUS?.last()?.cumulative ?: 0
                                office.boxOfficeCountry = BoxOfficeCountry.US
                            }
                        } ?: listOf()
                    }
                    else -> {
                        listOf()
                    }
                }
            }
}
