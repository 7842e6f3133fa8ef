package com.galbelix.archibien.app.movie.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify

/**
 * Null without a title, so "movie_entity" is then put as null.
 */
fun Movie.ga4EntityName(): String? {
    return title?.let { String().join("|", internalId, it.slugify()) }
}

/**
 * Builds the GA4 event parameters for this movie; multiple values are joined with "|".
 */
fun Movie.ga4Parameters(): Bundle = bundleOf().apply {
    putString("movie_id", internalId)

    title?.let { movieTitle ->
        putString("movie_title", movieTitle.slugify())
        putString("movie", String().join("|", internalId, movieTitle.slugify()))
    }
    // Only the first company of the first release counts as distributor.
    releases?.firstOrNull()?.companies?.firstOrNull()?.company?.let { company ->
        putString("movie_distributor_id", company.internalId)
        company.name?.let { companyName ->
            putString("movie_distributor_name", companyName.slugify())
            putString(
                "movie_distributor",
                String().join(
                    "|",
                    company.internalId,
                    companyName.slugify()
                )
            )
        }
    }
    genres?.let {
        putString("movie_genres", it.joinToString(separator = "|") { it.name.lowercase() })
    }

    // Statuses can overlap, such as in_theaters with on_streaming; an empty list still puts an
    // empty string.
    val statuses = mutableListOf<String>().apply {
        if (releaseDateIsAfterToday()) add("coming_soon")
        if (hasShowtime() && releaseDateIsBeforeOrToday()) add("in_theaters")
        if (hasPhysicalProduct() && dvdReleaseDateIsBeforeOrToday()) add("on_dvd")
        if (hasOnlineProduct()) add("on_vod")
        if (svodProviders.isNotEmpty()) add("on_streaming")
    }
    putString("movie_status", statuses.joinToString(separator = "|"))

    // Replay and other providers go to separate keys, each set only when non-empty.
    if (svodProviders.any { !it.isReplayProvider() }) {
        putString("svod_providers", svodProviders.filter { !it.isReplayProvider() }.joinToString(separator = "|") { it.name.lowercase() })
    }
    if (svodProviders.any { it.isReplayProvider() }) {
        putString("replay_providers", svodProviders.filter { it.isReplayProvider() }.joinToString(separator = "|") { it.name.lowercase() })
    }

    putString("has_showtimes", hasShowtime().toString())

    putString("movie_entity", ga4EntityName())
}

/**
 * Internal id always comes first, then genre names, then "country_" entries.
 */
fun Movie.smartTargets(): List<String> = mutableListOf(internalId).apply {
    genres?.let { genres ->
        addAll(genres.map { genre -> genre.name })
    }
    countries?.let { countries ->
        addAll(countries.map { country -> "country_${country.id}" })
    }
}
