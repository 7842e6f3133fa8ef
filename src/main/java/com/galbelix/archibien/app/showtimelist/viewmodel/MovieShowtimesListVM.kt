/*
 * A paging list view model for movie showtimes that turns ad insertion off. It hands the query
 * wrapper, the preview flag and the LiveData map it receives to each data source it creates.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListDataSource
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class MovieShowtimesListVM(
    queryWrapper: MovieShowtimesListQueryWrapper,
    val isPreview: Boolean = false,
    private var showtimesMoviesMap: MutableLiveData<Map<String, List<Showtime>>>
) :
    BasePagingListVM<Any, MovieShowtimesListQueryWrapper, MovieShowtimesListDataSource>(queryWrapper) {
    var theaterId: String? = null

    override val insertAds = false

    /**
     * Every data source built here writes to the same showtimesMoviesMap instance that was passed
     * to the constructor.
     */
    override fun getDatasource(queryWrapper: MovieShowtimesListQueryWrapper) =
        MovieShowtimesListDataSource(queryWrapper, isPreview, showtimesMoviesMap)
}
