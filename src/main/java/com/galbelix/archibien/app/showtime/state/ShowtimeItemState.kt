package com.galbelix.archibien.app.showtime.state

import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import request.type.Experience

/**
 * Returns the first showtime, in list order, that starts at or after this one and has
 * DOLBY_CINEMA. Returns null if this one already has DOLBY_CINEMA, or outside Galbelix.
 */
fun Showtime.hasAnotherShowtimeWithDolbyCinema(showtimeList: List<Showtime>): Showtime? {
    // Only look for another showtime when this one has no DOLBY_CINEMA experience
    if (experience?.contains(Experience.DOLBY_CINEMA) == true || !applicationContext.isGalbelix
    ) return null

    for (showtime in showtimeList) {
        val isSameShowtime = showtime.startsAt == startsAt
        // True for any strictly later start; no gap length is checked.
        val isLaterMoreThanOneHour =
            showtime.startsAt?.after(startsAt) == true

        // if another showtime is in the same start or later than this showtime, it can be used.
        if (isSameShowtime || isLaterMoreThanOneHour) {
            if (showtime.experience?.contains(Experience.DOLBY_CINEMA) == true) return showtime
        }
    }
    return null
}
