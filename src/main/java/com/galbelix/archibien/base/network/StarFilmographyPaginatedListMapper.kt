package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.person.model.FilmographyPaginatedList
import com.galbelix.archibien.app.person.model.Person

/**
 * Hands back the star's filmography list with no filtering or conversion.
 */
internal object StarFilmographyPaginatedListMapper : (Person) -> FilmographyPaginatedList {
    override fun invoke(star: Person): FilmographyPaginatedList {
        return star.filmographyPaginatedList
    }
}
