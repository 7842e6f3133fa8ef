/*
 * Segmented item for one kids category: its label is the translated category, and choosing it
 * swaps the whole query for a tag list.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.data.model.KidsCategory
import request.type.MovieSorting

class MovieKidsCategorySegmentedItem(
    category: KidsCategory,
    selectedByDefault: Boolean = false,
): UpdateConfigSegmentedItemState<MovieListQueryWrapper, KidsCategory>(
    config = category,
    selectedByDefault = selectedByDefault,
    uniqueSelectionToken = MovieSorting::class.simpleName,
) {
    override fun title(): String = config.translate()

    /**
     * Ignores currentConfig, so the result filters on this category's tag alone, as a one-element
     * list.
     */
    override fun updateConfig(currentConfig: MovieListQueryWrapper): MovieListQueryWrapper =
        MovieListQueryWrapper.tagList(listOf(config.tag))
}
