/*
 * Lists the section variants ShowtimeSectionState chooses from; NONE is its starting value.
 */
package com.galbelix.archibien.app.showtime.state

enum class ShowtimeSectionType {
    PRESALE, PREVIEW, THEATERS, DEFAULT, NONE
}
