/*
 * Models a television series that Gson fills from a GraphQL-shaped payload, and adds season
 * lookups, checks of release dates against today, and ad and analytics metadata. All season
 * helpers read seasons.dataList and differ only in search direction and status test, so their
 * answers depend on the order of that list. metaInfo joins the bundle from ga4Parameters and the
 * result of getDfpAdInfo into one MetaInfo. The top-level extensions build GA4 parameters and
 * smart ad targets from the same fields.
 */
package com.galbelix.archibien.app.series.model

import android.util.SparseArray
import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.model.PersonActivity
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.extensions.isBeforeOrToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.DfpAdInfo
import com.galbelix.archibien.base.model.metainfo.GA4TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.model.metainfo.TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.id
import com.galbelix.archibien.common.model.SerieFlags
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Duration
import java.util.Date
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify

class Series : Production() {

  @SerializedName("broadcast") var broadcast: NullSafeList<Broadcast>? = null
  @SerializedName("direction") var direction: GraphQLListContainer<Credit>? = null
  @SerializedName("episodeLength") var episodeLength: Duration? = null
  @SerializedName("firstSeasons") var firstSeasons: GraphQLListContainer<Season>? = null
  @SerializedName("flags") var flags: SerieFlags? = null
  @SerializedName("lastSeasonsNotes") var lastSeasonsNotes: GraphQLListContainer<Season>? = null
  /**
   * Source of releaseDate: a series is dated by its first original airing, not by any season
   * start.
   */
  @SerializedName("originalBroadcast") var originalBroadcast: SeriesOriginalBroadcast? = null
  /**
   * Every season helper reads this list; when it is null they return null or false.
   */
  @SerializedName("seasons") var seasons: GraphQLListContainer<Season>? = null
  @SerializedName("storyline") var storyline: GraphQLListContainer<Credit>? = null
  @SerializedName("trendingEvolution") var trendingEvolution: Int? = null

  /**
   * Returns first season that has aired. A season is defined to have aired if its status is
   * not [ProductionStatus.TO_COME]
   */
  fun getFirstSeason(): Season? =
    seasons?.dataList?.findLast { it.status != ProductionStatus.TO_COME }

  /**
   * Returns first season whose status is [ProductionStatus.TO_COME].
   */
  fun getFirstSeasonToCome(): Season? =
    seasons?.dataList?.findLast { it.status == ProductionStatus.TO_COME }

  /**
   * Returns latest season that has aired. A season is defined to have aired if its status is
   * not [ProductionStatus.TO_COME]
   */
  val lastSeason: Season? get() =
    seasons?.dataList?.find { it.status != ProductionStatus.TO_COME }

  /**
   * Returns the season with the latest start date, if that date is still in the future.
   */
  val nextSeason: Season? get() {
    // Seasons without a start date count as time 0, so any dated season beats them. If no season
    // is dated, maxByOrNull still returns the first entry, and takeIf below then rejects it.
    val season = seasons?.dataList?.maxByOrNull { it.startsAt?.date?.time ?: 0 }

    // Only a start strictly after the current instant qualifies, so a season that started earlier
    // today gives null.
    return season?.takeIf { season.startsAt?.date?.after(Date()) == true }
  }

  fun isFirstSeasonStartBeforeOrToday(): Boolean {
    // A missing season or start date counts as not started.
    return getFirstSeason()?.startsAt?.date?.isBeforeOrToday() ?: false
  }

  fun isLastSeasonToCome(): Boolean {
    // Looks only at the first list entry; an empty or null list gives false.
    return seasons?.dataList?.firstOrNull()?.status == ProductionStatus.TO_COME
  }


  fun isRatingExploitable(): Boolean {
    // Rating is unusable only when there is exactly one season and it is still to come; zero
    // seasons or a null list count as exploitable.
    return !(seasons?.dataList?.size == 1 &&
        seasons?.dataList?.getOrNull(0)?.status == ProductionStatus.TO_COME)
  }

  override fun getDfpAdInfo(): DfpAdInfo {
    // Maps navigation section keys to ad unit string resources; dvd and rerun share the vod unit,
    // and trailers uses a home series unit.
    val dfpUnitByNavigation = mutableMapOf(
      "main_page" to R.string.dfp_ad_unit_series_page,
      "casting" to R.string.dfp_ad_unit_series_page_casting,
      "synopsis" to R.string.dfp_ad_unit_series_page_synopsis,
      "reviews_public" to R.string.dfp_ad_unit_series_page_review_public,
      "reviews_press" to R.string.dfp_ad_unit_series_page_review_press,
      "photos" to R.string.dfp_ad_unit_series_page_photos,
      "videos" to R.string.dfp_ad_unit_series_page_videos,
      "trailers" to R.string.dfp_ad_unit_home_series_videos,
      "trivia" to R.string.dfp_ad_unit_series_page_trivia,
      "news" to R.string.dfp_ad_unit_series_page_news,
      "soundtrack" to R.string.dfp_ad_unit_series_page_soundtrack,
      "tv" to R.string.dfp_ad_unit_series_page_tv,
      "vod" to R.string.dfp_ad_unit_series_page_vod,
      "dvd" to R.string.dfp_ad_unit_series_page_vod,
      "rerun" to R.string.dfp_ad_unit_series_page_vod,
      "season" to R.string.dfp_ad_unit_seriespage_list_season,
      "episode_list" to R.string.dfp_ad_unit_series_page_episode_list,
      "episode_page" to R.string.dfp_ad_unit_series_page_episode,
    )
    val extraTargeting = mapOf(
      "series_id" to internalId,
      "svod_providers" to providerListName()
    )
    // Each entry is null, not empty, when its source list is null, because the safe calls stop
    // early.
    val csaTargeting = mapOf(
      "genre" to genres?.map { it.id().toString() },
      "nationality" to countries?.map { it.id },
      "tags" to relatedTags?.map { it.internalId }
    )
    return DfpAdInfo(
      dfpUnitByNavigation,
      extraTargeting,
      csaTargeting
    )
  }

  override val releaseDate: CalendarDate? get() {
    return originalBroadcast?.firstAiredDate?.date
  }

  override fun releaseDateIsBeforeOrToday(): Boolean {
    // The time of day is removed from both sides before comparing, so any hour today counts as
    // today. A missing date or a failed conversion gives false.
    releaseDate?.let { calendarDate ->
      val date = calendarDate.removeHours() ?: return false
      val time = date.toThreeTenInstant() ?: return false
      val today = Date().removeHours().toThreeTenInstant()
      // The equality test covers the same-day case, since both instants are cut to the start of
      // the day.
      return time.isBefore(today) || time == today
    } ?: return false
  }

  override fun releaseDateIsAfterToday(): Boolean {
    releaseDate?.let { calendarDate ->
      val date = calendarDate.removeHours() ?: return false
      val time = date.toThreeTenInstant() ?: return false
      val today = Date().removeHours().toThreeTenInstant()
      // Only a strictly later day counts, so a date of today gives false here and true in
      // releaseDateIsBeforeOrToday.
      return time.isAfter(today)
    } ?: return false
  }

  override fun metaInfo(): MetaInfo {
    // The GA4 entity is named "seriespage", and its parameters come from ga4Parameters.
    return MetaInfo(
      taggingInfo = TaggingMetaInfo(
        ga4 = GA4TaggingMetaInfo(
          entityName = "seriespage",
          parameters = ga4Parameters()
        )
      ),
      dfpAdInfo = getDfpAdInfo()
    )
  }

  fun getSvodReplayReleaseDate(): CalendarDate? {
    // Takes the first upcoming SVOD provider, and falls back to the first replay provider only
    // when there is no SVOD entry. The value is a provider entry whose internalId is matched
    // below.
    val releaseDate = releaseFlags?.upcoming?.provider.run {
      this?.svod?.firstOrNull() ?: this?.replay?.firstOrNull()
    }

    // Picks the release whose company limitation has the same internalId as that provider.
    val releases = releases?.find { release ->
      release.companyLimitation?.internalId == releaseDate?.internalId
    }

    // Null when no release matches or it has no date.
    return releases?.releaseDate?.date
  }

  /**
   * Creators are storyline and direction credits whose position name is in seriesCreatorFilter.
   * union keeps storyline entries first, and distinctBy keeps the first credit per person id, so a
   * person credited in both keeps the storyline credit.
   */
  val creditsCreator get() = storyline?.dataList?.filter {
    it.position?.name in PersonActivity.seriesCreatorFilter
  }?.union(
    direction?.dataList?.filter {
      it.position?.name in PersonActivity.seriesCreatorFilter
    } ?: emptyList()
  )?.toList()?.distinctBy { it.person?.id } ?: emptyList()
}

fun Series.ga4EntityName(): String? {
  return title?.run {
    // Null when the title is null; otherwise join combines internalId and the slugified title with
    // "|".
    String().join("|", internalId, slugify())
  }
}

fun Series.ga4Parameters(): Bundle {
  // Optional keys are left out when their source is null, but series_id and series_entity are put
  // even when their value is null.
  return bundleOf().apply {
    putString("series_id", internalId)
    title?.let { putString("series_title", it.slugify()) }
    title?.let { putString("series", ga4EntityName()) }
    genres?.let {
      putString(
        "series_genres",
        it.joinToString(separator = "|") { genre -> genre.name.lowercase() })
    }
    status?.name?.let { status ->
      putString("series_status", status.slugify())
    }
    // Added only when at least one SVOD provider exists, joined with "|".
    if (getSvodProviders().isNotEmpty()) putString(
      "svod_providers", getSvodProviders().joinToString(separator = "|")
    )
    replayProviderName()?.let { putString("replay_providers", it) }
    putString("series_entity", ga4EntityName())
  }
}

/** GA custom dimensions of this series, as its meta info carries them. */
fun Series.customDims(): SparseArray<String> = metaInfo().taggingInfo.ga?.customDims ?: SparseArray()

/** Ad targets: internal id, then genre names, then "country_" entries (as for movies). */
fun Series.smartTargets(): List<String> = mutableListOf(internalId).apply {
    // Genres add their raw names here, unlike series_genres, which lowercases them.
    genres?.let { genres -> addAll(genres.map { genre -> genre.name }) }
    // Each country adds "country_" followed by its id.
    countries?.let { countries -> addAll(countries.map { country -> "country_${country.id}" }) }
}
