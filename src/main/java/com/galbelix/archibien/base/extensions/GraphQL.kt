/*
 * Turns GraphQL enum values and KidsCategory into text shown to the user. There are two ways of
 * doing this. Some mappers pick a string resource through applicationContext for a few listed
 * constants and fall back to something else for the rest. Others hand rawValue() straight to
 * GraphKeywordTranslator. The resource lookups happen on each call, so nothing is cached or shared
 * between these functions.
 */
package com.galbelix.archibien.base.extensions

import com.galbelix.archibien.R
import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.galbelix.data.model.KidsCategory
import request.type.CountryCode
import request.type.Experience
import request.type.Genre
import request.type.LoyaltyCard
import request.type.MovieSorting
import request.type.MovieType
import request.type.PositionDepartment
import request.type.ProjectionFormat
import request.type.ReleaseFilterFlagValue
import request.type.SeriesSorting
import request.type.ShowtimeVersion
import request.type.Status

/**
 * MovieType has no resource table of its own, so the whole mapping from its schema keyword to a
 * label is left to GraphKeywordTranslator.
 */
fun MovieType.translate(): String {
    return GraphKeywordTranslator.translate(rawValue())
}

/**
 * Only the seven sortings below get localized button labels. Any other constant falls through to
 * rawValue(), so the UI shows the untranslated schema keyword rather than failing.
 */
fun MovieSorting.translate(): String {
    return when (this) {
        MovieSorting.MOST_PLAYING_THEATERS -> applicationContext.getString(R.string.filters_order_mostPlaying_button)
        MovieSorting.OLDEST_RELEASES -> applicationContext.getString(R.string.filters_order_oldest_button)
        MovieSorting.LATEST_RELEASES -> applicationContext.getString(R.string.filters_order_latest_button)
        MovieSorting.DAILY_POPULARITY -> applicationContext.getString(R.string.filters_order_most_popular_button)
        // LATEST_RELEASES_VOD uses the separate "newest" label, so it is not shown with the same
        // text as LATEST_RELEASES, which uses "latest".
        MovieSorting.LATEST_RELEASES_VOD -> applicationContext.getString(R.string.filters_order_newest_button)
        MovieSorting.SCORE -> applicationContext.getString(R.string.filters_order_usersRating_button)
        MovieSorting.PRESS -> applicationContext.getString(R.string.filters_order_pressRating_button)
        else -> rawValue()
    }
}

/**
 * Series counterpart of the movie sorting mapper, and it reuses the same filter labels. The SVOD
 * release orders share the movie oldest and latest labels, and WEEKLY_POPULARITY shares the
 * most-popular label that movies use for DAILY_POPULARITY.
 */
fun SeriesSorting.translate(): String {
    return when (this) {
        SeriesSorting.OLDEST_RELEASES_SVOD -> applicationContext.getString(R.string.filters_order_oldest_button)
        SeriesSorting.LATEST_RELEASES_SVOD -> applicationContext.getString(R.string.filters_order_latest_button)
        SeriesSorting.WEEKLY_POPULARITY -> applicationContext.getString(R.string.filters_order_most_popular_button)
        SeriesSorting.LATEST_RELEASES_VOD -> applicationContext.getString(R.string.filters_order_newest_button)
        SeriesSorting.SCORE -> applicationContext.getString(R.string.filters_order_usersRating_button)
        SeriesSorting.PRESS -> applicationContext.getString(R.string.filters_order_pressRating_button)
        else -> rawValue()
    }
}

fun Genre.translate(): String {
    return GraphKeywordTranslator.translate(rawValue())
}

/**
 * Eleven countries have resource titles. Every other code returns its raw schema value, for
 * example the enum's own keyword string, not a translated country name.
 */
fun CountryCode.translate(): String {
    return when (this) {
        CountryCode.FRANCE -> applicationContext.getString(R.string.country_france_title)
        CountryCode.SPAIN -> applicationContext.getString(R.string.country_spain_title)
        CountryCode.JAPAN -> applicationContext.getString(R.string.country_japan_title)
        CountryCode.ITALY -> applicationContext.getString(R.string.country_italy_title)
        CountryCode.CANADA -> applicationContext.getString(R.string.country_canada_title)
        CountryCode.UNITED_KINGDOM -> applicationContext.getString(R.string.country_uk_title)
        CountryCode.GERMANY -> applicationContext.getString(R.string.country_germany_title)
        CountryCode.SOUTH_KOREA -> applicationContext.getString(R.string.country_korea_title)
        CountryCode.BRAZIL -> applicationContext.getString(R.string.country_brazil_title)
        CountryCode.USA -> applicationContext.getString(R.string.country_usa_title)
        CountryCode.CHINA -> applicationContext.getString(R.string.country_china_title)
        else -> rawValue()
    }
}

/**
 * Unlike the sorting and country mappers, the fallback here goes through GraphKeywordTranslator
 * instead of returning the bare raw value. A department without an explicit resource can therefore
 * still get a translated label.
 */
fun PositionDepartment.translate(): String {
    return when (this) {
        PositionDepartment.DIRECTION -> applicationContext.getString(R.string.casting_departement_directors_title)
        PositionDepartment.ACTING -> applicationContext.getString(R.string.casting_departement_actors_title)
        PositionDepartment.STORYLINE -> applicationContext.getString(R.string.casting_departement_writers_title)
        PositionDepartment.PRODUCTION_DEPARTMENT -> applicationContext.getString(R.string.casting_departement_productors_title)
        PositionDepartment.MUSIC_DEPARTMENT -> applicationContext.getString(R.string.casting_departement_composers_title)
        PositionDepartment.DISTRIBUTION -> applicationContext.getString(R.string.casting_departement_distribution_title)
        PositionDepartment.COMPANIES -> applicationContext.getString(R.string.casting_departement_companies_title)
        PositionDepartment.CREW -> applicationContext.getString(R.string.casting_departement_technical_team_title)
        // OTHERS takes the general "others" string rather than a casting-specific title.
        PositionDepartment.OTHERS -> applicationContext.getString(R.string.general_others)
        else -> GraphKeywordTranslator.translate(rawValue())
    }
}

/**
 * This and the remaining enum mappers below, except KidsCategory, all delegate entirely to
 * GraphKeywordTranslator using rawValue(). Any label changes for them belong in that translator.
 */
fun ReleaseFilterFlagValue.translate(): String {
    return GraphKeywordTranslator.translate(rawValue())
}

fun ShowtimeVersion.translate(): String {
    return GraphKeywordTranslator.translate(rawValue())
}

fun ProjectionFormat.translate(): String {
    return GraphKeywordTranslator.translate(rawValue())
}

fun Experience.translate(): String {
    return GraphKeywordTranslator.translate(rawValue())
}

fun LoyaltyCard.translate(): String {
    return GraphKeywordTranslator.translate(rawValue())
}

/**
 * The category's year is passed as the format argument of the age-limit resource. For example, a
 * category with year 6 fills the resource's placeholder with 6.
 */
fun KidsCategory.translate(): String {
    return applicationContext.getString(R.string.kids_age_limit_title, year)
}

fun Status.translate(): String {
    return GraphKeywordTranslator.translate(rawValue())
}
