@file:JvmName("ShowtimeKt")

package com.galbelix.archibien.app.showtime.model

import android.os.Bundle

import androidx.core.os.bundleOf

import com.galbelix.archibien.app.movie.model.ga4Parameters as movieGa4Parameters
import com.galbelix.archibien.app.theater.model.ga4Parameters as theaterGa4Parameters
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.util.text.ReadableFormat

import java.util.Locale

fun Showtime.ga4Parameters(hasUpsale: Boolean = false): Bundle {
    val bundle = bundleOf()

    // Theater keys go in first, so movie keys with the same name overwrite them.
    theater?.theaterGa4Parameters(hasUpsale)?.let { bundle.putAll(it) }
    movie?.movieGa4Parameters()?.let { bundle.putAll(it) }

    // A formatting failure only drops showtime_date_hour; the rest of the bundle is still
    // returned.
    val showtimeDateHour = try {
        startsAt?.let { ReadableFormat.showtimeFormat.format(it) }
    } catch (e: Exception) {
        null
    }
    showtimeDateHour?.let { bundle.putString("showtime_date_hour", it) }

    // Labels "A B" and "C" become "a_b|c".
    experience?.let { techno ->
        bundle.putString(
            "showtimes_techno",
            techno.joinToString("|") { exp ->
                translate(exp).lowercase(Locale.ROOT).replace(" ", "_")
            })
    }

    return bundle
}
