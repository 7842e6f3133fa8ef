/*
 * Fetches the theater-and-showtime list for a query through Requester, filters out theaters
 * without showtimes and hands the list to the inherited sortData, so the data source emits that
 * list.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.archibien.app.showtime.model.TheaterWithShowtimeList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import io.reactivex.Single

class SearchTheaterWithShowtimesListDataSource(queryWrapper: TheaterShowtimesListQueryWrapper) :
    BaseTheaterWithShowtimesListDataSource(queryWrapper) {
    override fun singleQuery(queryWrapper: TheaterShowtimesListQueryWrapper): Single<out GraphQLListContainer<out TheaterWithShowtimeList>> =
        Requester.theaterShowtimesApollo(queryWrapper).map { theaterShowtimeList: TheaterShowtimeList ->
            // Drop theaters that have no showtimes before sorting
            theaterShowtimeList.executeOnList { theaterShowtimes ->
                theaterShowtimes.filter { theater -> theater.showtimes.isNotEmpty() }
            }
            // Whatever sortData returns is the last expression of the map lambda, so it becomes
            // the value the Single emits.
            sortData(theaterShowtimeList)
        }
}
