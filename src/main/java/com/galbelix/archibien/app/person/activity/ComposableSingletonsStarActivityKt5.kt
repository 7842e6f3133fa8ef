package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.person.model.FilmographyEntry
import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterBottomRightInfoType
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.rememberProductionFilmographyItemState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.isAfterToday

/**
 * Filmography row. The index and count arguments are ignored, and an entry with a null work draws
 * nothing.
 */
@Suppress("LambdaName")
internal val starActivityLambda5: @Composable LazyItemScope.(FilmographyEntry, Int, Int) -> Unit =
    { entry, _, _ ->
        val work = entry.work
        if (work != null) {
            val isSeries = work is Series
            DSProductionHorizontalItem(
                productionState = rememberProductionFilmographyItemState(
                    production = work,
                    params = ProductionItemParams(
                        isGrey = if (work is Movie) work.isNotReleasedYet() else {
                            // A series is grey only when its release date is non-null and after
                            // today.
                            if (work is Series) {
                                work.releaseDate?.isAfterToday() == true
                            } else {
                                // Works that are neither Movie nor Series are never grey.
                                false
                            }
                        },
                        pillsType = if (isSeries) {
                            // A series shows a day count unless it was released on or before
                            // today. Other works show a day count only when released after today.
                            if (work.releaseDateIsBeforeOrToday()) ProductionPosterPillsType.RATING else ProductionPosterPillsType.DAY_COUNT
                        } else if (work.releaseDateIsAfterToday()) ProductionPosterPillsType.DAY_COUNT else ProductionPosterPillsType.RATING,
                        bottomRightInfoType = ProductionPosterBottomRightInfoType.PROVIDERS
                    )
                ),
                size = PosterSize.MEDIUM
            )
        }
    }
