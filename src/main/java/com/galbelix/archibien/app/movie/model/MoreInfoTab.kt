package com.galbelix.archibien.app.movie.model

/**
 * Two selectable tabs of the movie extra-info view: synopsis and box office.
 */
enum class MoreInfoTab {
    SYNOPSIS, BOX_OFFICE
}
