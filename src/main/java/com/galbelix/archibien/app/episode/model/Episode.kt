/*
 * Models an episode read from JSON through Gson field names, and fills its gaps from the series it
 * belongs to. Each listed Production accessor override first asks the superclass; only when that
 * returns null does it follow season, then series, to the matching series field. metaInfo always
 * builds fresh tagging for the episode page but takes the ad info from the season. The extension
 * functions turn season number, episode number and titles into display strings, and collect ad
 * target keys.
 */
package com.galbelix.archibien.app.episode.model

import android.content.Context
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.stats.model.api.ProductionStats
import com.galbelix.archibien.base.model.Country
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ProductionGenre
import com.galbelix.archibien.base.model.Tag
import com.galbelix.archibien.base.model.metainfo.GA4TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.model.metainfo.TaggingMetaInfo
import com.galbelix.archibien.common.model.Release
import com.galbelix.archibien.common.model.ReleaseFlags
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.google.gson.annotations.SerializedName

class Episode : Production() {

    @SerializedName("number")
    var number: Int? = null
    /**
     * Link used by every fallback below and by the number strings; when it is null, the fallbacks
     * yield null.
     */
    @SerializedName("season")
    var season: Season? = null
    @SerializedName("directors")
    var directors: GraphQLListContainer<Credit>? = null
    @SerializedName("screenwriters")
    var screenwriters: GraphQLListContainer<Credit>? = null
    @SerializedName("images")
    var images: List<Image>? = null

    /**
     * The fallback fires only on null: an empty genre list from the superclass is kept, and the
     * series genres are ignored.
     */
    override fun genres(): NullSafeList<ProductionGenre>? {
        val genres = super.genres()
        return genres ?: season?.series?.genres
    }

    override fun stats(): ProductionStats? {
        val stats = super.stats()
        return stats ?: season?.series?.stats
    }

    override fun countries(): NullSafeList<Country>? {
        val countries = super.countries()
        return countries ?: season?.series?.countries
    }

    override fun editorialReviews(): NullSafeList<EditorialReview>? {
        val editorialReviews = super.editorialReviews()
        return editorialReviews ?: season?.series?.editorialReviews
    }

    override fun relatedTags(): NullSafeList<Tag>? {
        val relatedTags = super.relatedTags()
        return relatedTags ?: season?.series?.relatedTags
    }

    override fun releaseFlags(): ReleaseFlags? {
        val releaseFlags = super.releaseFlags()
        return releaseFlags ?: season?.series?.releaseFlags
    }

    override fun releases(): List<Release>? {
        val releases = super.releases()
        return releases ?: season?.series?.releases
    }

    override fun cast(): GraphQLListContainer<Cast>? {
        val cast = super.cast()
        return cast ?: season?.series?.cast
    }

    /**
     * dfpAdInfo is null when season is null or the season's metaInfo carries none.
     */
    override fun metaInfo(): MetaInfo = MetaInfo(taggingInfo = TaggingMetaInfo(ga4 = GA4TaggingMetaInfo("episodepage")),
        dfpAdInfo = season?.metaInfo()?.dfpAdInfo)
}

fun Episode.numbers(context: Context): String {
    // Arguments go in order season number, then episode number; a missing season or number is
    // passed through as null rather than replaced.
    return String.format(context.getString(R.string.episode_numbers), season?.number, number)
}

fun Episode.numbersAndTitle(context: Context): String {
    // A blank title such as "  " counts as missing, so only the numbers are shown.
    return if (this.title.isNullOrBlank()) {
        String.format(context.getString(R.string.episode_numbers), season?.number, this.number)
    } else {
        String.format(context.getString(R.string.episode_numbers_and_title), season?.number, this.number, this.title)
    }
}

/**
 * With no series title, the result begins with the space, e.g. " " plus the formatted numbers.
 */
fun Episode.serieTitleWithNumbers(context: Context): String {
    return StringBuilder()
        .append(season?.series?.title ?: "")
        .append(" ")
        .append(String.format(context.getString(R.string.episode_numbers), season?.number, this.number))
        .toString()
}

fun Episode.titleOrNumbers(context: Context): String {
    return if (this.title.isNullOrBlank()) {
        String.format(context.getString(R.string.episode_numbers), season?.number, this.number)
    } else {
        // Non-null here because the isNullOrBlank check above was false.
        this.title!!
    }
}

/** Ad targets: internal id, then genre names, then "country_" entries (as for movies). */
fun Episode.smartTargets(): List<String> = mutableListOf(internalId).apply {
    // The internal id stays the first entry; a null genre list adds nothing.
    genres?.let { genres -> addAll(genres.map { genre -> genre.name }) }
    // A country with id 3 adds "country_3".
    countries?.let { countries -> addAll(countries.map { country -> "country_${country.id}" }) }
}
