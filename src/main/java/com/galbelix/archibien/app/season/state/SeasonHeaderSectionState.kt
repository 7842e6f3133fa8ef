/*
 * Holds Compose state for a season page header, which setData fills in one pass from a Season.
 * Each field is a mutableStateOf that starts as null, so anything reading it recomposes when
 * setData writes a new value. Texts are built from app resources through applicationContext.
 */
package com.galbelix.archibien.app.season.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.diffInYears
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.LoadState

class SeasonHeaderSectionState(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {
    val internalId = mutableStateOf<String?>(null)
    val poster = mutableStateOf<Image?>(null)
    val status = mutableStateOf<ProductionStatus?>(null)
    val title = mutableStateOf<String?>(null)
    val seriesTitle = mutableStateOf<String?>(null)
    val seasonInfo = mutableStateOf<String?>(null)
    val releaseDate = mutableStateOf<String?>(null)
    val originalBroadcast = mutableStateOf<String?>(null)

    /**
     * Overwrites every field from the season. Optional fields whose source is missing become null,
     * so text from an earlier season does not stay on screen.
     */
    fun setData(season: Season) {
        internalId.value = season.internalId
        title.value =
            applicationContext.getString(
                R.string.hp_tvShows_newSeasonTvShows_season,
                season.number.toString()
            )
        poster.value = season.poster
        status.value = season.status

        // A missing episode list counts as 0, both for choosing the plural form and for the number
        // shown. The separator and formatted episode length are appended only when the series has
        // a length.
        seasonInfo.value =
            applicationContext.resources.getQuantityString(
                R.plurals.X_episodes,
                season.episodes?.totalCount ?: 0,
                season.episodes?.totalCount ?: 0
            ) + (season.series?.episodeLength?.let {
                " " + applicationContext.getString(R.string.pipe_separator) + " " + ReadableFormat.hourMinuteSecond(
                    it
                )
            } ?: "")

        // Null when any link from series to channel name is missing, so the prefix never shows on
        // its own.
        originalBroadcast.value = season.series?.originalBroadcast?.channel?.name?.let {
            applicationContext.getString(R.string.general_broadcastedOn_title_prefix) + " " + it
        }

        seriesTitle.value = season.series?.title

        // Ended or cancelled seasons show a year or a year range. Other seasons show a start year,
        // a since-year tag or a next-releases title.
        releaseDate.value = if (season.status == ProductionStatus.ENDED || season.status == ProductionStatus.CANCELLED) {
            season.startsAt?.date?.let { seasonStartTime ->
                val seasonEndTime = season.endsAt?.date?.toThreeTenInstant()?.toDate() ?: seasonStartTime
                // A zero year difference prints one year. Otherwise the start and end years are
                // joined by a dash.
                if (seasonStartTime.diffInYears(seasonEndTime) == 0) {
                    ReadableFormat.yearFormat.format(seasonStartTime)
                } else {
                    "${ReadableFormat.yearFormat.format(seasonStartTime)} - ${season.endsAt?.date?.let{ReadableFormat.yearFormat.format(it)}}"
                }
            }
        } else {//season still running or upcoming: upcoming ones with a known date show their start year
            // The start date is known but the season has not been released yet, so only its start
            // year is shown.
            if (season.startsAt?.date != null && !season.releaseDateIsBeforeOrToday()) {
                ReadableFormat.yearFormat.format(season.startsAt!!.date!!)
            } else {
                // Already released: shows a styled since-year text, or null when the start date is
                // missing.
                if (season.releaseDateIsBeforeOrToday()) {
                    season.startsAt?.date?.let {
                        applicationContext.getMagicString(
                            R.string.tag_styled_since_X,
                            Args(ReadableFormat.yearFormat.format(it))
                        ).toString()
                    }
                } else {
                    // Reached only when there is no start date and the release check is false.
                    applicationContext.getString(R.string.hp_nextReleases_title)
                }
            }
        }
    }
}
