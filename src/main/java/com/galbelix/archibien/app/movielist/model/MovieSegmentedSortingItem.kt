/*
 * Base for segmented sort choices: the label is the translated sort, and choosing one rebuilds the
 * query through getMovieQuery, which subclasses define.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import request.type.MovieSorting

abstract class MovieSegmentedSortingItem(
    sort: MovieSorting,
    selectedByDefault: Boolean = false,
) : UpdateConfigSegmentedItemState<MovieListQueryWrapper, MovieSorting>(
    config = sort,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = MovieSorting::class.simpleName,
) {
    override fun title(): String = config.translate()

    /**
     * Ignores the current query; the new one comes only from this item's sort.
     */
    override fun updateConfig(currentConfig: MovieListQueryWrapper): MovieListQueryWrapper =
        getMovieQuery(config)

    abstract fun getMovieQuery(sort: MovieSorting): MovieListQueryWrapper
}
