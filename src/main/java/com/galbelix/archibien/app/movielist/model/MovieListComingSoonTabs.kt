/*
 * Lists the three coming-soon views, each used as a tab's tag.
 */
package com.galbelix.archibien.app.movielist.model

enum class MovieListComingSoonTabs {
    POPULARITY,
    AGENDA,
    PREVIEWS
}
