/*
 * Lists the four tabs of a movie's more-info section.
 */
package com.galbelix.archibien.app.movie.activity

enum class MovieMoreInfoSectionSegmentedItems {
    CASTING, REWARDS, BOX_OFFICE, DETAILS
}
