/*
 * Models a season that Gson fills from JSON, with its parent series as a fallback for production
 * data the season lacks. Each override first asks the Production base and reads the matching
 * series field only when that returns null. metaInfo reuses the series ad info and adds season
 * tagging built by ga4Parameters. The top-level extensions build a display label, the analytics
 * Bundle and ad targets from the season number, series title, genres and countries.
 */
package com.galbelix.archibien.app.season.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.stats.model.api.ProductionStats
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Country
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ProductionGenre
import com.galbelix.archibien.base.model.Tag
import com.galbelix.archibien.base.model.metainfo.GA4TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.model.metainfo.TaggingMetaInfo
import com.galbelix.archibien.common.model.PartialDate
import com.galbelix.archibien.common.model.Release
import com.galbelix.archibien.common.model.ReleaseFlags
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.google.gson.annotations.SerializedName
import java.util.Date
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify

@StabilityInferred(parameters = 1)
class Season : Production() {

    /**
     * Gson reads the partial end date from the endsAtPartial key. startsAt below likewise comes
     * from startsAtPartial.
     */
    @SerializedName("endsAtPartial")
    var endsAt: PartialDate? = null

    @SerializedName("number")
    var number: Int? = null

    @SerializedName("series")
    var series: Series? = null

    @SerializedName("startsAtPartial")
    var startsAt: PartialDate? = null

    /**
     * Episodes of the season.
     **/
    @SerializedName("episodes")
    var episodes: GraphQLListContainer<Episode>? = null

    /**
     * The season value wins whenever it is non-null. An empty but non-null season list is
     * therefore kept and is not replaced by the series list.
     */
    override fun cast(): GraphQLListContainer<Cast>? =
        super.cast() ?: series?.cast

    override fun countries(): NullSafeList<Country>? =
        super.countries() ?: series?.countries

    override fun editorialReviews(): NullSafeList<EditorialReview>? =
        super.editorialReviews() ?: series?.editorialReviews

    override fun genres(): NullSafeList<ProductionGenre>? =
        super.genres() ?: series?.genres

    override fun metaInfo(): MetaInfo {
        val taggingMetaInfo = TaggingMetaInfo(
            ga4 = GA4TaggingMetaInfo(
                entityName = "seasonpage",
                parameters = ga4Parameters()
            )
        )
        // Needs series, its metaInfo and dfpAdInfo to be non-null, or the !! throws a
        // NullPointerException. apply writes the season page ad unit under main_page in the
        // adUnits map of the object that series.metaInfo() returned.
        val dfpAdInfo = series?.metaInfo()?.dfpAdInfo!!.apply {
            adUnits["main_page"] = R.string.dfp_ad_unit_seriespage_seasonpage
        }
        return MetaInfo(
            taggingMetaInfo, dfpAdInfo
        )
    }

    override fun relatedTags(): NullSafeList<Tag>? =
        super.relatedTags() ?: series?.relatedTags

    /**
     * Both sides have their hours removed before the comparison, so a season starting at any time
     * today counts as released. A null startsAt or a null date gives false.
     */
    override fun releaseDateIsBeforeOrToday(): Boolean {
        val releaseDate = startsAt?.date?.removeHours()?.toThreeTenInstant()
        val dueDate = Date().removeHours().toThreeTenInstant()
        return releaseDate != null && (releaseDate.isBefore(dueDate) || releaseDate == dueDate)
    }

    override fun releaseFlags(): ReleaseFlags? {
        return super.releaseFlags() ?: series?.releaseFlags
    }

    override fun releases(): List<Release>? =
        super.releases() ?: series?.releases

    override fun stats(): ProductionStats? {
        return super.stats() ?: series?.stats
    }

    /**
     * It is based on a season status field value.
     *
     * @return If the season can be rated by the user.
     **/
    fun isRatingExploitable(): Boolean = status != null &&
        status !== ProductionStatus.IN_PROGRESS &&
        status !== ProductionStatus.TO_COME
}

/**
 * For a series title Foo and number 2 this gives "Foo - Saison - 2". A null title or number shows
 * as "null" through the string template.
 */
fun Season.serieNameAndSeasonNumber(): String = "${series?.title} - Saison - $number"

/**
 * Returns an empty Bundle when the series title is null. Otherwise it holds a single series_season
 * entry.
 */
fun Season.ga4Parameters(): Bundle {
    return bundleOf().apply {
        val serieTitle = series?.title
        if (serieTitle != null) {
            // Slot 0 holds the season part, for example "s2", and slot 1 holds the slugified
            // series title. A null number gives "snull".
            val pageParameters = arrayOf("", "")
            val seasonParameter = "s$number"
            val serieSlug = serieTitle.slugify()
            pageParameters[0] = seasonParameter
            pageParameters[1] = serieSlug
            // The two parts go to the join extension with "_" as the separator, the season part
            // first.
            putString(
                "series_season",
                "".join("_", *pageParameters)
            )
        }
    }
}

/** Ad targets: internal id, then genre names, then "country_" entries (as for movies). */
fun Season.smartTargets(): List<String> = mutableListOf(internalId).apply {
    // With genres named A and B and one country with id 5, the result is internalId, A, B,
    // country_5. A null genres or countries list adds nothing.
    genres?.let { genres -> addAll(genres.map { genre -> genre.name }) }
    countries?.let { countries -> addAll(countries.map { country -> "country_${country.id}" }) }
}
