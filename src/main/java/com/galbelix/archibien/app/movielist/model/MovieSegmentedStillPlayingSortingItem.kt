/*
 * Sort choice for the still-playing list, building its query from that single sort.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import request.type.MovieSorting

class MovieSegmentedStillPlayingSortingItem(
    sort: MovieSorting,
    selectedByDefault: Boolean = false,
) : MovieSegmentedSortingItem(
    sort = sort,
    selectedByDefault = selectedByDefault,
) {
    /**
     * Unlike the best-rated item, it changes no view model state.
     */
    override fun getMovieQuery(sort: MovieSorting): MovieListQueryWrapper =
        MovieListQueryWrapper.stillPlayingList(listOf(sort))
}
