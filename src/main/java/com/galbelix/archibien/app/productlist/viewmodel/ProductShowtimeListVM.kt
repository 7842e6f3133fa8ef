/*
 * Lists a movie's theater showtimes: params, the showtime query wrapper given to ListVM, is sent
 * as is, and the response's dataList becomes the list.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.app.movie.request.MovieTheaterShowtimesQueryWrapper
import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester

import io.reactivex.Single

class ProductShowtimeListVM : ListVM<MovieTheaterShowtimesQueryWrapper, TheaterShowtime>() {
    override fun makeRequest(): Single<out List<TheaterShowtime>> =
        Requester.movieTheaterShowtime(params).map { it.dataList }
}
