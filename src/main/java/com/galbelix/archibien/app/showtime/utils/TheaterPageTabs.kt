/*
 * Enum of the two theater page tabs: showtimes and preview.
 */
package com.galbelix.archibien.app.showtime.utils

enum class TheaterPageTabs {

    SHOWTIMES,

    PREVIEW
}
