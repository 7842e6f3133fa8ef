/*
 * A movie model read by Gson from its serialized names, extending Production, plus extensions that
 * derive analytics and ad-targeting data from it. ga4Parameters turns flags, providers and
 * release-date checks into GA4 keys, and metaInfo wraps those parameters with the ad info from
 * getDfpAdInfo. Most date checks go through bestReleaseDate, which falls back from the earliest
 * cinema release to an SVOD release or the production year. Release-week and first-week values
 * come from day counts between the release date and today or the closest showtime. Parcelling
 * keeps only a few fields, and the write and read order must stay in step.
 */
package com.galbelix.archibien.app.movie.model

import android.util.SparseArray
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify
import android.os.Parcel
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.theater.model.CompanyInfo
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.model.graph.OperationTarget
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.DfpAdInfo
import com.galbelix.archibien.base.model.metainfo.GA4TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.model.metainfo.TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.id
import com.galbelix.archibien.common.model.BoxOffice
import com.galbelix.archibien.common.model.Certificate
import com.galbelix.archibien.common.model.Format
import com.galbelix.archibien.common.model.MainRelease
import com.galbelix.archibien.common.model.MovieData
import com.galbelix.archibien.common.model.MovieFlags
import com.galbelix.archibien.common.model.PartialDate
import com.galbelix.archibien.common.model.Release
import com.galbelix.archibien.common.model.ReleaseType
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.threeten.bp.temporal.ChronoUnit
import request.type.MovieType

/**
 * Null when there is no title; otherwise the internal id and the slugified title joined by "|",
 * the same value ga4Parameters stores under "movie" and "movie_entity".
 */
fun Movie.ga4EntityName(): String? {
    return title?.let { String().join("|", internalId, it.slugify()) }
}

/**
 * Builds the GA4 event parameters for this movie; multiple values are joined with "|".
 */
fun Movie.ga4Parameters(): Bundle = bundleOf().apply {
    putString("movie_id", internalId)

    // Title keys are written only when a title exists; "movie_id" is always written.
    title?.let { movieTitle ->
        putString("movie_title", movieTitle.slugify())
        putString("movie", String().join("|", internalId, movieTitle.slugify()))
    }
    // Only the first company of the first release is read, unlike distributor, which searches for
    // the first release that has a company; the name-based keys also need a non-null name.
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
        // Genre names are lowercased before joining, e.g. "Drama" and "Comedy" become
        // "drama|comedy".
        putString("movie_genres", it.joinToString(separator = "|") { it.name.lowercase() })
    }

    // Statuses are not exclusive: a released movie with showtimes and an online product gives
    // "in_theaters|on_vod", and no matching status gives an empty string.
    val statuses = mutableListOf<String>().apply {
        if (releaseDateIsAfterToday()) add("coming_soon")
        if (hasShowtime() && releaseDateIsBeforeOrToday()) add("in_theaters")
        if (hasPhysicalProduct() && dvdReleaseDateIsBeforeOrToday()) add("on_dvd")
        if (hasOnlineProduct()) add("on_vod")
        if (getSvodProviders().isNotEmpty()) add("on_streaming")
    }
    putString("movie_status", statuses.joinToString(separator = "|"))

    // Providers are split by isReplayProvider into two keys; each key is added only when its side
    // is non-empty.
    if (getSvodProviders().any { !it.isReplayProvider }) {
        putString("svod_providers", getSvodProviders().filter { !it.isReplayProvider }.joinToString(separator = "|") { it.name.lowercase() })
    }
    if (getSvodProviders().any { it.isReplayProvider }) {
        putString("replay_providers", getSvodProviders().filter { it.isReplayProvider }.joinToString(separator = "|") { it.name.lowercase() })
    }

    putString("has_showtimes", hasShowtime().toString())

    putString("movie_entity", ga4EntityName())
}

/** GA custom dimensions of the movie, empty when none. */
fun Movie.customDims(): SparseArray<String> = metaInfo().taggingInfo.ga?.customDims ?: SparseArray()

/**
 * The internal id comes first, then genre names, then one "country_<id>" entry per country; null
 * genres or countries add nothing.
 */
fun Movie.smartTargets(): List<String> = mutableListOf(internalId).apply {
    genres?.let { genres ->
        addAll(genres.map { genre -> genre.name })
    }
    countries?.let { countries ->
        addAll(countries.map { country -> "country_${country.id}" })
    }
}

/**
 * Only title, director names, poster URL and type name are parcelled beyond what Production
 * writes, so a parcelled copy lacks releases, flags and showtimes.
 */
class Movie : Production {

    constructor() : super()

    @SerializedName("mainRelease")
    var mainRelease: MainRelease? = null

    @SerializedName("allReleases")
    var allReleases: List<Release>? = null

    @SerializedName("boxOfficeFR")
    var boxOfficeFR: NullSafeList<BoxOffice>? = null

    @SerializedName("boxOfficeUS")
    var boxOfficeUS: NullSafeList<BoxOffice>? = null

    @SerializedName("data")
    var data: MovieData? = null

    @SerializedName("companies")
    var companies: NullSafeList<CompanyInfo>? = null

    @SerializedName("dvdReleases")
    var dvdReleases: NullSafeList<Release>? = null

    @SerializedName("rereleases")
    var reReleases: List<Release>? = null

    @SerializedName("VODReleases")
    var vodReleases: NullSafeList<Release>? = null

    @SerializedName("blueRayReleases")
    var blueRayReleases: NullSafeList<Release>? = null

    @SerializedName("flags")
    var flags: MovieFlags? = null
    /**
     * Null flags or a null hasTheaterRelease count as having no theater release.
     */
    val isNetflixOnly: Boolean get() = isNetflix() && flags?.hasTheaterRelease != true

    @SerializedName("theatersCount")
    var theatersCount: Int? = null

    @SerializedName("runtime")
    var runtime: String? = null

    @SerializedName("linkedClub300News")
    var linkedClub300News: NullSafeList<News>? = null

    @SerializedName("type")
    var type: MovieType? = null

    @SerializedName("format")
    var format: Format? = null

    /**
     * Kept out of Gson serialization and filled separately; preview detection and the
     * closest-showtime day count read it.
     */
    @Transient
    var showtimeList: ShowtimeList? = null

    @SerializedName("movieOperation")
    var operation: Operation? = null

    @SerializedName("showtimesDates")
    var showtimesDates: ArrayList<CalendarDate?>? = null

    /**
     * The SVOD date must be non-null, because the cast to Date throws on null. The check is true
     * when the SVOD year minus the production year is at most 3, so a production year later than
     * the SVOD year also passes.
     */
    private fun productionYearIsThreeYearBeforeSvodRelease(svodReleaseDate: PartialDate): Boolean {
        val cal = getInstance().apply {
            time = svodReleaseDate.date as Date
        }
        // Without a production year the difference counts as 0
        val svodReleaseYear = data?.productionYear?.toIntOrNull()?.let { abs(cal[YEAR]) - it } ?: 0
        return svodReleaseYear <= 3
    }

    /**
     * Picks the first dated Blu-ray release, whereas dvdReleaseDate and vodReleaseDate pick the
     * last dated one.
     */
    val blueRayReleaseDate:Release?
    get() {
        return blueRayReleases?.firstOrNull { it.releaseDate != null}
    }

    /**
     * Both the DVD date and now go through removeHours before comparison, so the equality branch
     * covers a DVD date on the current day; no dated DVD release gives false.
     */
    fun dvdReleaseDateIsBeforeOrToday(): Boolean {
        return this.dvdReleaseDate?.releaseDate?.date?.removeHours()
            ?.let {
                val threeTenInstant = it.toThreeTenInstant()
                val nowPlusOne = Date().removeHours().toThreeTenInstant()
                threeTenInstant != null && (threeTenInstant.isBefore(nowPlusOne) || threeTenInstant == nowPlusOne)
            } ?: false
    }

    override fun hasDvdProducts(): Boolean {
        // A physical product counts as a DVD product only once its DVD date has been reached.
        return super.hasDvdProducts() || (flags?.hasPhysicalProduct == true && dvdReleaseDateIsBeforeOrToday())
    }

    val dvdReleaseDate: Release?
        get() = dvdReleases?.lastOrNull { it.releaseDate != null }


    val vodReleaseDate: Release?
        get() = vodReleases?.lastOrNull { it.releaseDate != null }

    val reReleaseDate:PartialDate?
    get() = reReleases?.firstOrNull { it.releaseDate != null }?.releaseDate

    /**
     * Matches on the string form of the id, so companyId 42 keeps releases limited to company
     * "42"; null when there are no SVOD releases.
     */
    override fun providerDependantRelease(companyId: Int): List<Release>? {
        return svodReleases?.filter { release ->
            release.companyLimitation?.internalId == companyId.toString()
        }
    }

    /**
     * Page keys map to string resource ids for ad units. A missing production year is sent as an
     * empty string, and a targets-list value is null when its source list is null.
     */
    override fun getDfpAdInfo(): DfpAdInfo = DfpAdInfo(
            adUnits = mutableMapOf(
                "main_page" to R.string.dfp_ad_unit_movie_page,
                "casting" to R.string.dfp_ad_unit_movie_page_casting,
                "reviews_public" to R.string.dfp_ad_unit_movie_page_review_public,
                "reviews_press" to R.string.dfp_ad_unit_movie_page_review_press,
                "photos" to R.string.dfp_ad_unit_movie_page_photos,
                "videos" to R.string.dfp_ad_unit_movie_page_videos,
                "trivia" to R.string.dfp_ad_unit_movie_page_trivia,
                "news" to R.string.dfp_ad_unit_movie_page_news,
                "similar" to R.string.dfp_ad_unit_movie_page_similar,
                "soundtrack" to R.string.dfp_ad_unit_movie_page_soundtrack,
                "vod" to R.string.dfp_ad_unit_movie_page_vod,
                "dvd" to R.string.dfp_ad_unit_movie_page_dvdbluray,
                "rerun" to R.string.dfp_ad_unit_movie_page_rerun,
                "awards" to R.string.dfp_ad_unit_movie_page_awards,
                "synopsis" to R.string.dfp_ad_unit_movie_page_synopsis,
                "theater" to R.string.dfp_ad_unit_showtimes,
                "my_theater" to R.string.dfp_ad_unit_showtimes_my_theater,
                "theater_search" to R.string.dfp_ad_unit_showtimes_place
            ),
            targets = mapOf(
                "movie_id" to internalId,
                "svod_providers" to providerListName(),
                "production_year" to (data?.productionYear ?: "")
            ),
            targetslist = mapOf(
                "genre" to genres?.map { it.id().toString() },
                "nationality" to countries?.map { it.id },
                "tags" to relatedTags?.map { it.internalId }
            )
        )

    /**
     * The GA4 parameters are recomputed on every call, so statuses reflect the current date and
     * flags.
     */
    override fun metaInfo(): MetaInfo = MetaInfo(
        TaggingMetaInfo(ga4 = GA4TaggingMetaInfo("moviepage", ga4Parameters())),
        getDfpAdInfo()
    )

    val club300NewsPageId: String?
        get() = linkedClub300News?.getOrNull(0)?.id

    val club300Headline: String?
        get() = linkedClub300News?.getOrNull(0)?.headline

    /**
     * Returns the first operation target whose main code is "CLUB300", or null.
     */
    val club300Operation: OperationTarget?
        get() {
            val targetList = operation?.target
            return targetList?.firstOrNull { it.main?.code == "CLUB300" }
        }

    /**
     * Takes the first company's name from the first release that has at least one company.
     */
    val distributor: String?
        get() {
            val releases = this.releases
            val release = releases?.firstOrNull { movieRelease -> movieRelease.companies?.firstOrNull() != null }
            return release?.companies?.firstOrNull()?.company?.name
        }

    /**
     * Release entries may be null and are skipped; the first release carrying a certificate wins.
     */
    val certificate: Certificate?
        get() {
            val releases = this.releases
                ?: return null
            val release = releases.firstOrNull { it?.certificate != null }
                ?: return null
            return release.certificate
        }

    val certificateLabel: String?
        get() = releases?.firstOrNull { it?.certificate != null }?.certificate?.label

    val certificateAgeIcon: DSIcon?
        get() = releases?.firstOrNull { it?.certificate != null }?.certificate?.getAgeIcon()

    val certificateWarningInfo: Certificate.WarningInfo?
        get() = releases?.firstOrNull { it?.certificate != null}?.certificate?.getWarningInfo()

    fun hasOnlineProduct(): Boolean = flags?.hasOnlineProduct == true

    fun hasPhysicalProduct(): Boolean = flags?.hasPhysicalProduct == true

    /**
     * These three checks look up the internal id in id collections held by DataManager.
     */
    fun hasNativePresales(): Boolean = DataManager.nativePresalesMovieIds.contains(internalId)

    fun hasPreviewTickets() = DataManager.previewMovieIds.contains(internalId)

    fun hasPreSaleTickets() = DataManager.presaleMovieIds.contains(internalId)

    fun hasShowtime(): Boolean = flags?.hasShowtime == true

    /**
     * Unlike isPresale, this relies on bestReleaseDate being after today rather than on the main
     * release type.
     */
    fun hasPreSales(): Boolean = flags?.hasShowtime == true && releaseDateIsAfterToday()

    /**
     * Showtimes without a start time sort last. The result is negative when the closest showtime
     * precedes the release, and a release on day 10 with a first showtime on day 24 gives 14.
     */
    val countDaysBetweenReleaseAndClosestShowtime: Int?
        get() {
            val releaseDate = this.releaseDate?.removeHours()
            val closestShowtime = showtimeList?.minByOrNull { it.startsAt?.time ?: Long.MAX_VALUE }

            if (releaseDate == null || closestShowtime == null)
                return null

            return ChronoUnit.DAYS.between(
                releaseDate.toThreeTenInstant(),
                closestShowtime.startsAt?.removeHours()?.toThreeTenInstant()
            ).toInt()
        }

    /**
     * Only the release date goes through removeHours, and DAYS.between floors partial days: a
     * release at midnight on day 1 read at 10:00 on day 15 gives 14.
     */
    val countDaysBetweenReleaseAndToday: Int?
        get() {
            val releaseDate = this.releaseDate?.removeHours()
            val todayDate = Date()

            if (releaseDate == null)
                return null

            return ChronoUnit.DAYS.between(
                releaseDate.toThreeTenInstant(),
                todayDate.toThreeTenInstant()
            ).toInt()
        }

    /**
     * Integer division maps days 0–6 to week 1 and 7–13 to week 2; -3 days also gives week 1,
     * while -8 gives week 0.
     */
    fun currentReleaseWeek(): Int? = countDaysBetweenReleaseAndToday?.let { (it / 7) + 1 }

    fun closestShowtimeReleaseWeek(): Int? = countDaysBetweenReleaseAndClosestShowtime?.let { (it / 7) + 1 }

    /**
     * True from the release day through the sixth day after it; false without a release date.
     */
    val isFirstWeekRelease: Boolean
        get() {
            return releaseDate?.removeHours()?.let { releaseDay ->
                val releaseDateInstant = releaseDay.toThreeTenInstant()
                val firstWeek = releaseDateInstant.plus(7, ChronoUnit.DAYS)
                val todayDateInstant = Date().removeHours().toThreeTenInstant()
                todayDateInstant.isSameDay(releaseDateInstant)
                        || (todayDateInstant.isAfter(releaseDateInstant)
                        && todayDateInstant.isBefore(firstWeek))
            } ?: false
        }

    /**
     * True once more than 365 days have passed since the release date.
     */
    val isAtTheaterAgain: Boolean
        get() = countDaysBetweenReleaseAndToday?.let { it > 365 } ?: false

    fun isPresale(): Boolean = mainRelease?.type == ReleaseType.COMING_SOON && flags?.hasShowtime == true

    /**
     * Takes the earliest dated cinema release. Without one, it uses the earliest SVOD release if
     * it passes the three-year check against the production year, and otherwise a year-precision
     * date from the production year. With no cinema release, production year P and first SVOD in
     * P+2, the SVOD date is chosen; with SVOD in P+5 the year date is used.
     */
    val bestReleaseDate: PartialDate?
        get() {
            val cinemaReleaseLastDate = releases()?.minByOrNull { it.releaseDate?.date?.time ?: Long.MAX_VALUE }?.releaseDate
            val svodReleaseFirstDate = svodReleases?.minByOrNull { it.releaseDate?.date?.time ?: Long.MAX_VALUE }?.releaseDate
            var availableReleaseDate = cinemaReleaseLastDate
            if (availableReleaseDate == null) {
                // Parsing with "yyyy" yields 1 January of that year in the default time zone, and
                // a non-numeric year makes parse throw.
                val pubDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                val productionYear: String? = data?.productionYear
                // The literal text "null" is treated the same as a missing year.
                val hasValidProductionYear: Boolean = productionYear.isNullOrEmpty().not() && productionYear != "null"
                val newDate = if (hasValidProductionYear) {
                    PartialDate().apply {
                        date = CalendarDate(pubDateFormat.parse(productionYear!!)?.time ?: 0L)
                        precision = "year"
                    }
                } else {
                    null
                }
                // With an SVOD release but no production year, the three-year check sees a
                // difference of 0 and the SVOD date is chosen.
                availableReleaseDate = if (svodReleaseFirstDate != null) {
                    if (productionYearIsThreeYearBeforeSvodRelease(svodReleaseFirstDate)) {
                        svodReleaseFirstDate
                    } else {
                        newDate
                    }
                } else {
                    newDate
                }
            }
            return availableReleaseDate
        }

    /**
     * Strictly after today once both sides pass through removeHours; false when there is no best
     * release date.
     */
    override fun releaseDateIsAfterToday(): Boolean {
        return this.bestReleaseDate?.date?.let { date ->
            date.removeHours()?.let {
                val threeTenInstant = it.toThreeTenInstant()
                val nowPlusOne = Date().removeHours().toThreeTenInstant()
                threeTenInstant != null && threeTenInstant.isAfter(nowPlusOne)
            }
        } ?: false
    }

    /**
     * A year-precision date, which comes from the production-year fallback, is judged by the
     * three-year rule instead of its 1 January value, so a production year equal to the current
     * year gives false.
     */
    override fun releaseDateIsBeforeOrToday(): Boolean {
        return if (this.bestReleaseDate?.precision != "year") {
            this.bestReleaseDate?.date?.let { date ->
                date.removeHours()?.let {
                    val threeTenInstant = it.toThreeTenInstant()
                    val nowPlusOne = Date().removeHours().toThreeTenInstant()

                    threeTenInstant != null && (threeTenInstant.isBefore(nowPlusOne) || threeTenInstant == nowPlusOne)
                }
            } ?: false
        } else {
            productionYearIsThreeYearBeforeToday()
        }
    }

    fun isNotReleasedYet(): Boolean {
        return isPreReleased() || isPreview()
    }

    /**
     * Compares raw timestamps; a missing release date becomes 0 and so gives false, and preview
     * movies are excluded.
     */
    fun isPreReleased(): Boolean {
        val now = Date().time
        val releaseTime = releaseDate?.time ?: 0
        return !isPreview() && now < releaseTime
    }

    /**
     * True if any loaded showtime is marked as a preview; false when no showtimes are loaded.
     */
    fun isPreview(): Boolean {
        return showtimeList?.any { it.isPreview == true } ?: false
    }

    /**
     * Needs a gap of at least 3 years: in current year Y, a production year of Y-3 gives true and
     * Y-2 gives false; a missing or non-numeric year gives false.
     */
    fun productionYearIsThreeYearBeforeToday(): Boolean {
        val cal = getInstance().apply {
            time = Date().removeHours().toThreeTenInstant().toDate()
        }
        val todayYear = abs(cal[YEAR])
        val productionYear = data?.productionYear?.toIntOrNull()

        return productionYear?.let {
            when {
                productionYear >= todayYear || todayYear - productionYear < 3 -> false
                else -> true
            }
        }?:false
    }

    fun isClub300(): Boolean {
        return flags?.isClub300Approved == true
    }

    /**
     * The fields written here must be read back in the same order by the Parcel constructor.
     * Directors are the full names of distinct credits, and credits without a person or name are
     * dropped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        val directors = credits?.dataList
            ?.distinct()
            ?.mapNotNull { directorCredit ->
                directorCredit.person?.fullName()
            }
        parcel.writeStringList(directors)
        parcel.writeString(poster?.url)
        parcel.writeString(typeName)
    }

    /**
     * Rebuilds each director as a Credit whose Person has only firstName set, holding the full
     * name that was written.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        val directors = ArrayList<String?>()
        // readStringList fills the list passed in, so it has to exist before the call.
        parcel.readStringList(directors)
        val directorsAsCredits = directors.map { director ->
            Credit().apply {
                person = Person().also { newPerson ->
                    newPerson.firstName = director
                }
            }
        }
        credits = GraphQLListContainer.createGraphQLListContainerFromList(directorsAsCredits)
        poster = Image().apply {
            url = parcel.readString()
        }
        typeName = parcel.readString()
    }

    companion object {
        /** The older app's movie for [movie]: its legacy code and title (the older search's emergence row). */
        @JvmStatic
        fun convertToLegacyMovie(movie: Movie, withTitle: Boolean) = com.galbelix.androidsdk.model.movie.Movie().apply {
            code = movie.internalId
            if (withTitle) title = movie.title
        }
    }
}
