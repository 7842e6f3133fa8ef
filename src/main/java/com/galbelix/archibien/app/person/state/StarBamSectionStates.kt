/*
 * Holds a star page's career summary numbers as Compose state and shares the page load state
 * through the base class. setData fills all four values from a Person.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
class StarBamSectionStates(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState (
    loadState = pageLoadState,
) {
    val yearsOfCareer = mutableStateOf<Int?>(null)
    val totalMovieSeriesCount = mutableStateOf<Int?>(null)
    val totalAwardCount = mutableStateOf<Int?>(null)

    val hasData = mutableStateOf(false)

    fun setData(person: Person) {
        yearsOfCareer.value = person.metadata?.careerYears
        // Null when the person has no appearance stats. It is 0 when either count inside is
        // missing: for example, 12 movies and null series gives 0, not 12.
        totalMovieSeriesCount.value = person.appearanceStats?.let {
            val movies = it.totalMovies
            val series = it.totalSeries
            if (movies == null || series == null) {
                0
            } else {
                movies + series
            }
        }
        totalAwardCount.value = person.metadata?.totalAwards
        // False only when all three values are exactly 0. A null value counts as data, so all
        // nulls gives true.
        hasData.value = !(yearsOfCareer.value == 0 && totalMovieSeriesCount.value == 0 && totalAwardCount.value == 0)
    }
}
