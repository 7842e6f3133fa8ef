/*
 * Renders one movie of a home list as a horizontal production item with a large poster.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.rememberProductionItemState

@Composable
internal fun HomeCinemaMovieItem(
    scope: LazyItemScope,
    movie: Movie,
    index: Int,
    itemCount: Int,
) {
    // The movie is passed as the production to rememberProductionItemState, and PosterSize.LARGE
    // picks the poster size for this row.
    DSProductionHorizontalItem(
        state = rememberProductionItemState(
            production = movie,
        ),
        size = PosterSize.LARGE,
    )
}
