/*
 * Backs the genre step of the recommendation search: it decides which genre entries are visible
 * for the chosen movie or series type, which are selected, how each is labelled, and which action
 * each click produces. Every LiveData it returns is a `map` over `userSelection`, so none of them
 * emits until `userSelection` holds a value, and each recomputes whenever the selection is
 * replaced. Genres are tied to view ids through `typesFilterMap`, while the two genre lists decide
 * visibility.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomsearch.action.ClickGenre
import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext
import com.galbelix.archibien.app.svodrecomsearch.action.ClickPrevious
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import request.type.Genre

class SvodRecomStepTwoGenreVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    /**
     * Genres shown when the selection is MOVIE; BIOPIC, WARMOVIE, MUSICAL and WESTERN appear only
     * here.
     */
    val movieGenre = listOf(
        Genre.ACTION,
        Genre.ANIMATION,
        Genre.ADVENTURE,
        Genre.BIOPIC,
        Genre.COMEDY,
        Genre.COMEDY_DRAMA,
        Genre.DRAMA,
        Genre.HORROR,
        Genre.FAMILY,
        Genre.FANTASY,
        Genre.WARMOVIE,
        Genre.HISTORICAL,
        Genre.MUSICAL,
        Genre.DETECTIVE,
        Genre.ROMANCE,
        Genre.SCIENCE_FICTION,
        Genre.THRILLER,
        Genre.WESTERN
    )

    /**
     * Genres shown for any `serieMovie` value other than MOVIE; JUDICIAL appears only here.
     */
    val serieGenre = listOf(
        Genre.ACTION,
        Genre.ANIMATION,
        Genre.ADVENTURE,
        Genre.COMEDY,
        Genre.COMEDY_DRAMA,
        Genre.DRAMA,
        Genre.HORROR,
        Genre.FAMILY,
        Genre.FANTASY,
        Genre.HISTORICAL,
        Genre.JUDICIAL,
        Genre.DETECTIVE,
        Genre.ROMANCE,
        Genre.SCIENCE_FICTION,
        Genre.THRILLER
    )

    // View ids of the genre filter entries mapped to the genre they stand for
    private val typesFilterMap = mapOf(
        R.id.action_type to Genre.ACTION,
        R.id.animation_type to Genre.ANIMATION,
        R.id.adventure_type to Genre.ADVENTURE,
        R.id.biopic_type to Genre.BIOPIC,
        R.id.comedy_type to Genre.COMEDY,
        R.id.comedy_dramatic_type to Genre.COMEDY_DRAMA,
        R.id.drama_type to Genre.DRAMA,
        R.id.horror_type to Genre.HORROR,
        R.id.family_type to Genre.FAMILY,
        R.id.fantastic_type to Genre.FANTASY,
        R.id.war_type to Genre.WARMOVIE,
        R.id.history_type to Genre.HISTORICAL,
        R.id.musical_type to Genre.MUSICAL,
        R.id.judicial_type to Genre.JUDICIAL,
        R.id.police_type to Genre.DETECTIVE,
        R.id.romantic_type to Genre.ROMANCE,
        R.id.scifi_type to Genre.SCIENCE_FICTION,
        R.id.thriller_type to Genre.THRILLER,
        R.id.western_type to Genre.WESTERN
    )

    var userSelection: MutableLiveData<SvodRecomUserSelection> = MutableLiveData()

    fun nextClick() = ClickNext()

    fun previousClick() = ClickPrevious()

    /**
     * Maps every selection to true, so the button is enabled as soon as `userSelection` has any
     * value and emits nothing before that.
     */
    fun nextButtonEnabled(): LiveData<Boolean> = userSelection.map { true }

    /**
     * An id missing from the map gets the "all" label, e.g. `R.id.drama_type` gives the translated
     * DRAMA, while an unmapped id gives `showtime_filter_format_all`.
     */
    fun typesFilterText(id: Int): String {
        val genre = typesFilterMap[id]
        return genre?.translate() ?: context.getString(R.string.showtime_filter_format_all)
    }

    /**
     * An unmapped id looks up null, so that entry counts as selected only if the selection's genre
     * collection contains null.
     */
    fun viewSelected(id: Int): LiveData<Boolean> = userSelection.map { selection ->
        selection.genre.contains(typesFilterMap[id])
    }

    /**
     * Only MOVIE selects the movie list; every other value falls to the series list, e.g. WESTERN
     * is visible for MOVIE and hidden otherwise.
     */
    fun viewVisibility(genre: Genre): LiveData<Boolean> = userSelection.map { selection ->
        when (selection.serieMovie) {
            SvodRecomSerieMovie.MOVIE -> movieGenre.contains(genre)
            else -> serieGenre.contains(genre)
        }
    }

    /**
     * Accepts null and wraps it unchanged in the ClickGenre action.
     */
    fun genreClick(genre: Genre?) = ClickGenre(genre)

}
