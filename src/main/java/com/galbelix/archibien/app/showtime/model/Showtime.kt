/*
 * Models one screening parsed by Gson, with its movie and theater attached afterwards, and derives
 * display text, an estimated end time, visibility and a ticketing URL from it. The version checks
 * split diffusion version and subtitled accessibility into original, local and subtitled groups,
 * which version() and versionPreview() turn into strings. Top-level functions turn a showtime into
 * analytics payloads: a GA4 bundle merging theater and movie parameters with showtime keys, custom
 * dimensions, and tag params.
 */
package com.galbelix.archibien.app.showtime.model

import android.annotation.SuppressLint
import androidx.compose.runtime.Immutable
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.data.common.extension.capitalize
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit
import request.type.Accessibility
import request.type.Experience
import request.type.ProjectionFormat
import request.type.ShowtimeVersion
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.ga4Parameters as movieGa4Parameters
import com.galbelix.archibien.app.theater.model.ga4Parameters as theaterGa4Parameters
import java.util.Locale

@Immutable
class Showtime : BaseGraphModelObject() {
    /**
     * Transient, so Gson never fills it; callers set movie and theater after parsing, and
     * prettyFormat, endAt, isBookable and the analytics functions read them.
     */
    @Transient
    var movie: Movie? = null
    @Transient
    var theater: Theater? = null

    @SerializedName("isPreview")
    var isPreview: Boolean? = null

    @SerializedName("startsAt")
    var startsAt: Date? = null

    /**
     * Private setters leave projection, experience and diffusionVersion to Gson, which writes
     * fields by reflection; other code can only read them.
     */
    @SerializedName("projection")
    var projection: NullSafeList<ProjectionFormat>? = null
        private set

    @SerializedName("experience")
    var experience: NullSafeList<Experience>? = null
        private set

    @SerializedName("diffusionVersion")
    var diffusionVersion: ShowtimeVersion? = null
        private set

    @SerializedName("accessibility")
    var accessibility: NullSafeList<Accessibility>? = null

    @SerializedName("data")
    var data: ShowtimeData? = null

    /**
     * Appends " -" to the formatted start date before capitalizing.
     */
    fun date(): String = (startsAt?.let { ReadableFormat.textDateFormat.format(it) } + " -").capitalize()

    /**
     * Create a nice format with the most important information from a showtime
     */
    val prettyFormat by lazy {
        // Computed once on first read, so movie, diffusionVersion and the lists must be set before
        // then; later changes don't show. The date prefix appears only for preview movies,
        // otherwise date is an empty string.
        val scope = movie?.isPreview() ?: false
        val previewDate = if (scope) "${startsAt?.let { ReadableFormat.textDateFormat.format(it) }} -" else ""
        val date = ("$previewDate").capitalize()
        // Any version other than ORIGINAL, null included, reads as local here, unlike version(),
        // which returns an empty string for null.
        val version =
                if (diffusionVersion == ShowtimeVersion.ORIGINAL) GalbelixApplication.APP.getString(R.string.showtime_language_original)
                else GalbelixApplication.APP.getString(R.string.showtime_language_local)
        // DIGITAL is dropped; the remaining formats are translated and joined with spaces.
        val projection = projection?.asSequence()
            ?.filter { it != ProjectionFormat.DIGITAL }
            ?.joinToString(" ") {it.translate()}
        val experience = experience?.joinToString(" ") { it.translate() }

        "".join(", ", date, version, projection, experience.orEmpty())
    }

    fun originalShowtimes(): Boolean {
        return diffusionVersion == ShowtimeVersion.ORIGINAL
    }

    fun accessibilitySubtitledShowtimes(): Boolean {
        return isVFST()
    }

    /**
     * True for LOCAL or DUBBED without a SUBTITLED entry, so it and isVFST never both hold; a null
     * accessibility list counts as not subtitled.
     */
    fun localShowtimes(): Boolean {
        return (diffusionVersion == ShowtimeVersion.LOCAL || diffusionVersion == ShowtimeVersion.DUBBED)
                && (accessibility?.firstOrNull { it == Accessibility.SUBTITLED } == null)
    }

    fun isVFST(): Boolean {
        return (diffusionVersion == ShowtimeVersion.LOCAL ||
                diffusionVersion == ShowtimeVersion.DUBBED) && accessibility?.contains(Accessibility.SUBTITLED) == true
    }

    /**
     * Checks run in the order original, local, subtitled; a null or other diffusionVersion falls
     * through to the empty string.
     */
    fun version(): String {
        return when {
            originalShowtimes() -> GalbelixApplication.APP.getString(R.string.theater_showtime_vo_title)
            localShowtimes() -> GalbelixApplication.APP.getString(R.string.theater_showtime_localized_title)
            accessibilitySubtitledShowtimes() -> GalbelixApplication.APP.getString(R.string.theater_showtime_subtitled_title)
            else -> ""
        }
    }

    fun versionPreview(): String {
        return when {
            originalShowtimes() -> GalbelixApplication.APP.getString(R.string.showtime_language_original)
            localShowtimes() -> GalbelixApplication.APP.getString(R.string.showtime_language_local)
            accessibilitySubtitledShowtimes() -> GalbelixApplication.APP.getString(R.string.showtime_language_subtitled)
            else -> ""
        }
    }

    /**
     * Null when runtime or startsAt is missing. Example: a 20:00 start with a runtime parsed as
     * two hours gives 22:15, the runtime plus a 15 minute margin.
     */
    val endAt: Date? get() {
        // Avoid NPEs
        val movieRuntime = movie?.runtime ?: return null

        val runtimeAsDuration = ReadableFormat.durationFromBackEndRuntimeFormat(movieRuntime)
        val showtimeStartAt = startsAt ?: return null
        // Adding 15 min
        val endsAtInstant = showtimeStartAt.toThreeTenInstant()
                .plus(runtimeAsDuration.toMillis(), ChronoUnit.MILLIS)
                .plus(15, ChronoUnit.MINUTES)

        return endsAtInstant.toDate()
    }

    fun isDisplayable(): Boolean {
        // The limit is now minus 15 minutes, so a showtime stays displayable until 15 minutes
        // after it starts: at 20:10 a 20:00 show passes (limit 19:55), a 19:50 show doesn't. No
        // start date means not displayable.
        val dateLimit = Date().also {
            it.time -= 1000L * 60 * 15
        }
        return startsAt?.after(dateLimit) ?: false
    }

    /**
     * Delegates to the attached theater; false when none is set.
     */
    fun isBookable(): Boolean {
        return theater?.isBookable ?: false
    }

    /**
     * A mobile ticketing from DEFAULT_PROVIDER wins; desktop is only the fallback.
     */
    val ticketingUrl: String? get() {
        // Only the first URL of the matching ticketing is used
        var url: String? = data?.ticketings?.firstOrNull { it.type == TicketingType.MOBILE && it.provider == DEFAULT_PROVIDER }?.urls?.first()

        if (url == null) {
            // The desktop fallback takes the last matching entry, not the first.
            url = data?.ticketings?.lastOrNull { it.type == TicketingType.DESKTOP && it.provider == DEFAULT_PROVIDER }?.urls?.first()
        }

        // An empty URL gives null. Otherwise app=galbelix is appended with "&" if a query already
        // exists, e.g. "t?id=1" becomes "t?id=1&app=galbelix".
        return url?.let {
            // This return leaves the getter directly with the built URL or null.
            return if (it.isEmpty()) null else {
                "$it${if(it.contains("?")) "&" else "?"}app=galbelix"
            }
        }
    }

    companion object {

        val STILL_AVAILABLE_DURATION = 20

        @SuppressLint("SimpleDateFormat")
        val CUSTOM_DIM_FORMAT = SimpleDateFormat("yyyy-MM-dd-H-mm")
        @SuppressLint("SimpleDateFormat")
        val WARNER_PARAM_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm")

        /**
         * Evaluated once with the companion. Outside the main app, the provider is the second
         * dot-separated part of the package name, e.g. a.b.c gives b; a name without a dot gives
         * null, which then matches only ticketings whose provider is null.
         */
        val DEFAULT_PROVIDER: String? =
            if (applicationContext.isGalbelix) "default" else applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).packageName.split(".").getOrNull(1)
    }
}

/**
 * Theater parameters go in first, then movie ones, so a key both share keeps the movie value;
 * showtime keys are added last.
 */
fun Showtime.ga4Parameters(hasUpsale: Boolean = false): Bundle {
    val bundle = bundleOf()

    theater?.theaterGa4Parameters(hasUpsale)?.let { bundle.putAll(it) }
    movie?.movieGa4Parameters()?.let { bundle.putAll(it) }

    // A formatting failure only leaves out showtime_date_hour instead of failing the whole bundle.
    val showtimeDateHour = try {
        startsAt?.let { ReadableFormat.showtimeFormat.format(it) }
    } catch (e: Exception) {
        null
    }
    showtimeDateHour?.let { bundle.putString("showtime_date_hour", it) }

    // Each experience is translated, lowercased and has spaces turned into underscores, then
    // joined with "|"; e.g. "Big Screen" and "3D" give "big_screen|3d".
    experience?.let { techno ->
        bundle.putString(
            "showtimes_techno",
            techno.joinToString("|") { exp ->
                exp.translate().lowercase(Locale.ROOT).replace(" ", "_")
            })
    }

    return bundle
}

/** GA custom dimensions of a showtime: 1 movie id, 2 theater id, when known. */
fun customDims(showtime: Showtime) = android.util.SparseArray<String>().apply {
    showtime.movie?.internalId?.let { put(1, it) }
    showtime.theater?.internalId?.let { put(2, it) }
}

/** Warner tag params of a showtime: its start time. */
fun warnerParams(showtime: Showtime): Map<String, String?> =
    mapOf("showtime_date" to showtime.startsAt?.let { Showtime.CUSTOM_DIM_FORMAT.format(it) })
