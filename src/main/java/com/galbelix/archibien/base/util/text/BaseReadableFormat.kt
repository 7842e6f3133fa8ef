/*
 * Turns dates, durations, distances, ratings, counts and free text into display strings. Most
 * formatters are SimpleDateFormat or DecimalFormat instances built by private init lambdas and
 * exposed through lazy properties, so each is created on first read and then reused by this
 * instance. datePickerFormat is the one built eagerly. Each method picks a formatter and feeds it
 * a Date or a number, and some also read plural and string resources from a Context. minuteSecond
 * reads its formatter from ReadableFormat rather than from this instance.
 */
package com.galbelix.archibien.base.util.text

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.stats.model.app.RatingValues
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.common.model.PartialDate
import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.ChronoUnit.DAYS
import org.threeten.bp.temporal.ChronoUnit.HOURS
import org.threeten.bp.temporal.ChronoUnit.MINUTES
import org.threeten.bp.temporal.ChronoUnit.MONTHS
import org.threeten.bp.temporal.ChronoUnit.SECONDS
import org.threeten.bp.temporal.ChronoUnit.WEEKS
import org.threeten.bp.temporal.ChronoUnit.YEARS
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.ceil

open class BaseReadableFormat {

    /**
     * Each init lambda only builds a formatter; the matching lazy property below runs it once.
     * Patterns use the device default locale, so month and weekday names follow the user's
     * language.
     */
    private val countdownFormatInit = {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    private val showtimeFormatInit = {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    private val minSecDurationFormatInit = {
        // Durations are formatted as dates from the epoch, so the zone must have no offset
        SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val monthFormatInit = {
        SimpleDateFormat("MMMM", Locale.getDefault())
    }

    private val yearFormatInit = {
        SimpleDateFormat("yyyy", Locale.getDefault())
    }

    private val textDateFormatInit = {
        SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault())
    }

    private val shortTextDateFormatInit = {
        SimpleDateFormat("EEE d MMM", Locale.getDefault())
    }

    private val dayMonthTextDateFormatInit = {
        SimpleDateFormat("d MMMM", Locale.getDefault())
    }

    private val shortCalendarDateFormatInit = {
        SimpleDateFormat("dd/MM", Locale.getDefault())
    }

    private val mediumCalendarDateFormatInit = {
        SimpleDateFormat("EEE dd/MM", Locale.getDefault())
    }

    private val dateSlashDateFormatInit = {
        SimpleDateFormat("dd/MM/yy", Locale.getDefault())
    }

    private val dateSlashFullYearDateFormatInit = {
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    }

    private val dayMonthYearDateFormatInit = {
        SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
    }

    private val dayDateFormatInit = {
        SimpleDateFormat("dd", Locale.getDefault())
    }

    private val monthYearDateFormatInit = {
        SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    }

    private val dayMonthDateFormatInit = {
        SimpleDateFormat("dd/MM", Locale.getDefault())
    }

    private val dayMonthYearSlashDateFormatInit = {
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    }

    private val dayMonthYearDottedInit = {
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    }

    private val yearMonthDayHyphenDateFormatInit = {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    private val fullDateFormatInit = {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    }

    private val minSecFormatInit = {
        SimpleDateFormat("mm:ss", Locale.getDefault())
    }

    private val hourMinSecFormatInit = {
        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    }

    private val durationHourMinSecFormatInit = {
        SimpleDateFormat("H:mm:ss", Locale.getDefault())
    }

    private val hourFormatFromMillisInit = {
        SimpleDateFormat("H'h'mm", Locale.getDefault())
    }

    private val rawHourFormatInit = {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    private val numberFormatInit = {
        NumberFormat.getInstance()
    }

    private val oneNumberAfterComaInit = {
        DecimalFormat("0.0")
    }

    private val twoNumberAfterComaInit = {
        DecimalFormat("0.00")
    }

    private val bigNumbersFormatInit = {
        DecimalFormat("#,###")
    }

    val countdownFormat by lazy(countdownFormatInit)
    val showtimeFormat by lazy(showtimeFormatInit)
    val minSecDurationFormat by lazy(minSecDurationFormatInit)
    val monthFormat by lazy(monthFormatInit)
    val yearFormat by lazy(yearFormatInit)
    /**
     * Fixed to Locale.US rather than the device locale, so the digits and field text of this
     * pattern stay the same on every device.
     */
    val disqusDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US) }
    val textDateFormat by lazy(textDateFormatInit)
    val shortTextDateFormat by lazy(shortTextDateFormatInit)
    val dayMonthTextDateFormat by lazy(dayMonthTextDateFormatInit)
    val shortCalendarDateFormat by lazy(shortCalendarDateFormatInit)
    val mediumCalendarDateFormat by lazy(mediumCalendarDateFormatInit)

    val dateSlashDateFormat by lazy(dateSlashDateFormatInit)
    val dateSlashFullYearDateFormat by lazy(dateSlashFullYearDateFormatInit)
    val dayMonthYearDateFormat by lazy(dayMonthYearDateFormatInit)
    val dayDateFormat by lazy(dayDateFormatInit)
    val monthYearDateFormat by lazy(monthYearDateFormatInit)
    val dayMonthDateFormat by lazy(dayMonthDateFormatInit)
    val dayMonthYearSlashDateFormat by lazy(dayMonthYearSlashDateFormatInit)
    val dayMonthYearDotted by lazy(dayMonthYearDottedInit)

    val yearMonthDayHyphenDateFormat by lazy(yearMonthDayHyphenDateFormatInit)
    val fullDateFormat by lazy(fullDateFormatInit)
    /**
     * Built at construction rather than lazily. The pattern splits the weekday and the day-month
     * onto two lines, e.g. "Mon" then "3 Feb" in English.
     */
    val datePickerFormat = SimpleDateFormat("EEE\nd MMM", Locale.getDefault())
    /**
     * Open, like durationHourMinSecFormat and hourFormatFromMillis. hourMinuteSecond and
     * shortHourMinSec read these properties, so a subclass override changes their output.
     */
    open val minSecFormat by lazy(minSecFormatInit)
    val hourMinSecFormat by lazy(hourMinSecFormatInit)
    open val durationHourMinSecFormat by lazy(durationHourMinSecFormatInit)
    open val hourFormatFromMillis by lazy(hourFormatFromMillisInit)
    val rawHourFormat by lazy(rawHourFormatInit)
    val numberFormat: NumberFormat by lazy(numberFormatInit)
    val oneNumberAfterComa by lazy(oneNumberAfterComaInit)
    val twoNumberAfterComa by lazy(twoNumberAfterComaInit)
    val bigNumbersFormat by lazy(bigNumbersFormatInit)


    /**
     * Expects the markers T, H, M and S in that order, e.g. "PT1H30M5S" gives 1 h, 30 min and 5 s,
     * which is 5405 seconds. A missing part such as "PT45M" leaves marker text in the substring,
     * so toInt throws NumberFormatException. The sum is computed in Int before being widened to
     * Long.
     */
    fun durationFromBackEndRuntimeFormat(duration: String): Duration {
        val hours = duration.substringAfter('T').substringBefore('H').toInt()
        val minutes = duration.substringAfter('H').substringBefore('M').toInt()
        val seconds = duration.substringAfter('M').substringBefore('S').toInt()
        return Duration.ofSeconds(
            (hours * 3600 + minutes * 60 + seconds).toLong()
        )
    }

    /**
     * Start is shown without a year and end with a full year, giving the shape "dd/MM -
     * dd/MM/yyyy".
     */
    fun formatBoxOfficeWeek(start: Date?, end: Date?): String {
        return "${dayMonthDateFormat.format(start)} - ${dayMonthYearSlashDateFormat.format(end)}"
    }

    /**
     * Under 1000 m the raw metre count is both the plural quantity and the text. Above that,
     * metres are truncated to hundreds and shown as kilometres with at most one decimal. For
     * example, 1250 gives baseKm 12, text "1.2" with the locale's separator, and plural quantity
     * ceil(1.2) = 2. For 2000 the text is "2".
     */
    fun formatDistance(context: Context, distanceInMeter: Int): String = when {
        distanceInMeter < 1000 -> context.resources.getQuantityString(
            R.plurals.X_meters, distanceInMeter, distanceInMeter.toString()
        )
        else -> {
            val formatter = DecimalFormat(".#")
            val baseKm = distanceInMeter / 100
            context.resources.getQuantityString(
                R.plurals.X_kilometers,
                ceil(baseKm.toDouble() / 10).toInt(),
                formatter.format(baseKm / 10.0F)
            )
        }
    }

    /**
     * Any precision other than "month" or "year", null included, falls back to day, month and
     * year.
     */
    fun formatDynamicDate(partialDate: PartialDate): String {
        return when (partialDate.precision) {
            "month" -> monthYearDateFormat.format(partialDate.date)
            "year" -> yearFormat.format(partialDate.date)
            //defaults to day precision
            else -> dayMonthYearDateFormat.format(partialDate.date)
        }
    }

    /**
     * The Int in the pair serves both as the plural quantity and as the format argument. Units
     * other than the seven handled give an empty string, which extraFormat still wraps.
     */
    fun formatElapsedTime(
        context: Context,
        elapsedTime: Pair<ChronoUnit, Int>,
        @StringRes extraFormat: Int? = null
    ): String {
        var resultFormat = when (elapsedTime.first) {
            YEARS -> context.resources.getQuantityString(
                R.plurals.year, elapsedTime.second, elapsedTime.second
            )
            MONTHS -> context.resources.getQuantityString(
                R.plurals.month, elapsedTime.second, elapsedTime.second
            )
            WEEKS -> context.resources.getQuantityString(
                R.plurals.week, elapsedTime.second, elapsedTime.second
            )
            DAYS -> context.resources.getQuantityString(
                R.plurals.day, elapsedTime.second, elapsedTime.second
            )
            HOURS -> context.resources.getQuantityString(
                R.plurals.hour, elapsedTime.second, elapsedTime.second
            )
            MINUTES -> context.resources.getQuantityString(
                R.plurals.minute, elapsedTime.second, elapsedTime.second
            )
            SECONDS -> context.resources.getQuantityString(
                R.plurals.second, elapsedTime.second, elapsedTime.second
            )
            else -> ""
        }
        // extraFormat is a string resource whose single argument receives the pluralised text.
        extraFormat?.let {
            resultFormat = context.resources.getString(it, resultFormat)
        }
        return resultFormat
    }

    fun formatNumber(value: Any): String {
        return numberFormat.format(value)
    }

    /**
     * Both null and exactly 0 are shown as "-". Other values get one decimal with the locale's
     * separator, e.g. 8 gives "8.0".
     */
    fun formatRating(rating: Float?): String {
        return if (rating == null || rating == 0F) {
            "-"
        } else oneNumberAfterComa.format(rating)
    }

    /**
     * Returns an empty string when RatingValues.fromFloat gives null or no label resource.
     */
    fun formatRatingWording(context: Context, rating: Float?): String {
        return RatingValues.fromFloat(rating)?.ratingLabelRepresentation?.let {
            context.getString(it)
        }.orEmpty()
    }

    /**
     * Values below 99999 are printed in full, and so are all negatives. Larger values are
     * truncated to millions or thousands, e.g. 99999 gives "99K", 250000 gives "250K" and 1500000
     * gives "1M". A null value gives "".
     */
    fun formatToKNumber(value: Int?): String = value?.let {
        when {
            it < 99999 -> "$it"
            abs(it / 1000000) >= 1 -> "${it / 1000000}M"
            abs(it / 1000) >= 1 -> "${it / 1000}K"
            else -> it.toString()
        }
    } ?: ""

    /**
     * Strips markup in legacy mode and trims surrounding whitespace from the result. A null input
     * stays null.
     */
    fun fromHTML(html: String?): String? {
        return html?.let { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).trim().toString() }

    }

    /**
     * At one hour or more the pattern is H:mm:ss; shorter durations use mm:ss with no hour field.
     */
    fun hourMinuteSecond(duration: Duration): String {
        val format = if(duration.toHours() > 0) durationHourMinSecFormat
        else minSecFormat
        return format.format(duration.toDate())
    }

    fun minuteSecond(duration: Duration): String {
        // The formatter is in UTC, so the millis since the epoch map straight onto minutes and
        // seconds. Only the part within the hour is shown, e.g. 3,725,000 ms (62 min 5 s) gives
        // "02:05".
        return ReadableFormat.minSecDurationFormat.format(Date(duration.toMillis()))
    }

    /**
     * NFD splits accented letters into a base letter plus a combining mark. The non-ASCII step
     * then drops the mark, so "é" becomes "e". Spaces become underscores, and any other character
     * outside letters, digits, "_", "." and "-" is removed. For example, "Café au lait!" gives
     * "Cafe_au_lait". Null or empty input gives "".
     */
    fun normalize(value: String?): String = when {
        TextUtils.isEmpty(value) -> ""
        else -> Normalizer.normalize(value, Normalizer.Form.NFD)
            .replace("[^\\p{ASCII}]".toRegex(), "")
            .replace(" ".toRegex(), "_")
            .replace("[^a-zA-Z0-9_.-]".toRegex(), "")
    }

    /**
     * At one hour or more the output is hours and minutes only, e.g. "1h05", with the seconds
     * dropped. Shorter durations use mm:ss.
     */
    fun shortHourMinSec(duration: Duration): String {
        val format = if(duration.toHours() > 0) hourFormatFromMillis
        else minSecFormat
        return format.format(duration.toDate())
    }
}
