/*
 * Sorting choice for the best-rated list: it builds the query from the sort and the view model's
 * decade, then records the choice on that view model.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MovieBestRatedListVM
import request.type.MovieSorting

class MovieBestRatedSortingItem(
    val vm: MovieBestRatedListVM,
    sorting: MovieSorting,
    selectedByDefault: Boolean = false,
) : MovieSegmentedSortingItem(
    sort = sorting,
    selectedByDefault = selectedByDefault,
) {
    override fun getMovieQuery(sort: MovieSorting): MovieListQueryWrapper {
        return MovieListQueryWrapper.bestRatedList(
            sort = sort,
            decade = vm.currentDecadeList,
        ).also {
            // Runs only after the query is built, so the view model is updated on every call.
            vm.currentSegmented = sort
            vm.tagSegmented()
        }
    }
}
