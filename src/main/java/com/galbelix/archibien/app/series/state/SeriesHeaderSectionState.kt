/*
 * Turns a loaded Series into display-ready header values held in Compose mutable states, which the
 * UI observes. In one pass, setData fills every field except shouldShowAffinityScore. It copies
 * the title, poster and status, joins creators and genres into text, turns the season number into
 * a plural string and picks a year label based on production status. The affinity score's
 * visibility is changed separately, and the page load state is handed to BaseLoadStateAwareState.
 */
package com.galbelix.archibien.app.series.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.diffInYears
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.old.data.DataManager

@Stable
class SeriesHeaderSectionState(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {

    /**
     * Every field starts as null (or false) until setData runs, so the UI must handle empty values
     * while the page loads.
     */
    val internalId = mutableStateOf<String?>(null)
    val title = mutableStateOf<String?>(null)
    val poster = mutableStateOf<Image?>(null)
    val status = mutableStateOf<ProductionStatus?>(null)
    val directors = mutableStateOf<String?>(null)
    val genres = mutableStateOf<String?>(null)
    val seasons = mutableStateOf<String?>(null)
    val releaseDate = mutableStateOf<String?>(null)
    val affinityScore = mutableStateOf<Float?>(null)
    val shouldShowAffinityScore = mutableStateOf<Boolean>(false)
    val hasPills = mutableStateOf<Boolean>(false)

    /**
     * Removes equal credit entries, skips credits whose person or name is null and joins the
     * remaining names with commas. An empty result becomes the hyphen string, which is then placed
     * into the directors title.
     */
    private fun directors(series: Series): String {
        val creators = series.creditsCreator.distinct()
            .mapNotNull { it.person?.fullName() }
        return applicationContext.getString(
            R.string.general_directors_title,
            creators.takeIf { it.isNotEmpty() }?.joinToString(", ")
                ?: applicationContext.getString(R.string.hyphen_separator)
        )
    }

    fun setData(series: Series) {
        internalId.value = series.internalId
        title.value = series.title
        poster.value = series.poster
        status.value = series.status
        directors.value = directors(series)
        genres.value = series.genres?.joinToString(", ") { it.translation }

        // A missing last season counts as 0. The last season's number is used as the count, so a
        // number of 3 gives the plural string formatted with 3, while 0 leaves seasons null.
        val seasonsCount = series.lastSeason?.number ?: 0
        seasons.value = if (seasonsCount > 0) {
            applicationContext.resources.getQuantityString(
                R.plurals.tvshow_seasons_number,
                seasonsCount,
                seasonsCount
            )
        } else {
            null
        }

        val releaseDateDate = series.releaseDate
        // Ended or cancelled series get a single year or a year range. All other series get the
        // next-releases title, the styled "since" year or the plain release year.
        val yearSeries = if (
            series.status == ProductionStatus.ENDED || series.status == ProductionStatus.CANCELLED
        ) {
            if (releaseDateDate != null) {
                // The last season's start date is the end reference. It falls back to the release
                // date, so a series with no season data yields a difference of 0 and a single
                // year.
                val endDate = series.lastSeason?.startsAt?.date?.toThreeTenInstant()?.toDate() ?: releaseDateDate
                // A difference of 0 shows only the start year. Otherwise the label is "start -
                // end", where the end year prefers the last season's end date over its start date.
                if (releaseDateDate.diffInYears(endDate) == 0) {
                    ReadableFormat.yearFormat.format(releaseDateDate)
                } else {
                    val start = ReadableFormat.yearFormat.format(releaseDateDate)
                    val end = series.lastSeason?.endsAt?.date?.let { ReadableFormat.yearFormat.format(it) }
                        ?: ReadableFormat.yearFormat.format(endDate)
                    "$start - $end"
                }
            } else {
                null
            }
        } else {
            // This path covers series already released according to releaseDateIsBeforeOrToday, or
            // with no release date at all. Any other series has a future release date and shows
            // just its year.
            if (series.releaseDateIsBeforeOrToday() || releaseDateDate == null) {
                val firstSeason = series.getFirstSeason()
                when {
                    // A first season that is not yet released takes priority and shows the
                    // next-releases title, even when the series has a release date.
                    firstSeason != null && !firstSeason.releaseDateIsBeforeOrToday() -> {
                        applicationContext.getString(R.string.hp_nextReleases_title)
                    }
                    // Otherwise a known release year goes into the styled "since" string, which is
                    // converted to a String for the state.
                    releaseDateDate != null -> {
                        applicationContext.getMagicString(
                            R.string.tag_styled_since_X,
                            Args(ReadableFormat.yearFormat.format(releaseDateDate))
                        ).toString()
                    }
                    else -> null
                }
            } else {
                // Reached only with a non-null releaseDateDate, because a null date always takes
                // the branch above.
                ReadableFormat.yearFormat.format(releaseDateDate)
            }
        }

        releaseDate.value = yearSeries
        affinityScore.value = series.userAffinity?.affinityScore
        // The ratings are read from DataManager at call time, so later changes to it show only
        // after setData runs again. A null collection gives false.
        val ratings = DataManager.emergencyRatingsSeries
        hasPills.value = ratings != null && ratings.contains(series.internalId)
    }

    /**
     * Kept apart from setData so visibility can change without reloading the series, and setData
     * never resets it.
     */
    fun updateAffinityScoreVisibility(isVisible: Boolean) {
        shouldShowAffinityScore.value = isVisible
    }
}
