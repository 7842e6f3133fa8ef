/*
 * Runs the theater-showtimes search request. Each response is used twice: a map of showtime lists
 * built by mapShowtimesToTheater is published into the shared LiveData, and splitData's container
 * becomes the result.
 */
package com.galbelix.archibien.app.showtimelist.request

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.model.mapShowtimesToTheater
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

/**
 * Data source for theater list
 */
class SearchTheaterShowtimesListDataSource(queryWrapper: TheaterShowtimesListQueryWrapper,
                                           private val showtimesTheatersMap: MutableLiveData<Map<String, List<Showtime>>>) : BaseTheaterShowtimesListDataSource(queryWrapper) {

    override fun singleQuery(queryWrapper: TheaterShowtimesListQueryWrapper): Single<out GraphQLListContainer<out Any>> {
        return Requester.theaterShowtimesApollo(queryWrapper).map {
            // Assigning value on MutableLiveData requires the main thread, and observers of the
            // shared map are updated before the split result is emitted.
            showtimesTheatersMap.value = it.mapShowtimesToTheater()
             splitData(it)
        }
    }
}
