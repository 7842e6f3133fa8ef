/*
 * Enum of three showtime format kinds: regular, preview and presale.
 */
package com.galbelix.archibien.app.showtime.utils

enum class ShowtimeFormatType {

    REGULAR,

    PREVIEW,

    PRESALE
}
