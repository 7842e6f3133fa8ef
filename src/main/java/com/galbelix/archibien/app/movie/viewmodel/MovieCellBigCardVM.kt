/*
 * Turns a Movie into the text lines, overlay badge, ratings, poster URL and trailer shown on a
 * large card cell, one override per slot of CellBigFormatVM. Most slots depend on release status:
 * for movies not yet released, all three ratings are null and the third and fourth lines carry
 * credits and cast, while released movies get ratings and no third or fourth line. The overlay
 * text and its colours are chosen by separate, parallel checks on the same flags.
 */
package com.galbelix.archibien.app.movie.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.CellBigFormatVM

@StabilityInferred(parameters = 1)
class MovieCellBigCardVM : CellBigFormatVM<Movie>() {

    /**
     * Checks run in order, so a preview wins over pre-release and re-release. Otherwise the
     * closest showtime release week is used as both the plural quantity and its argument, so week
     * 3 picks the plural form for 3 and fills in 3; with no such week the result is null.
     */
    override fun bottomOverlayText(data: Movie): String? {
        return when {
            data.isPreview() -> getString(R.string.showtime_movie_preview_subtitle)
            data.isPreReleased() -> InterExceptionUtils.getCountDown(context, data.countDaysUntilRelease)
            data.isAtTheaterAgain -> getString(R.string.movie_release_rerelease_title)
            else -> {
                data.closestShowtimeReleaseWeek()?.toInt()?.let { releaseWeek ->
                    context.resources.getQuantityString(R.plurals.X_weeks, releaseWeek, releaseWeek)
                }
            }
        }
    }

    /**
     * A first-week release shares the brand-on-yellow style with pre-releases even though its text
     * is a week count. Re-releases and every other case get the same black-on-grey style.
     */
    override fun bottomOverlayTextUI(data: Movie): TextViewUI? {
        return if (data.isPreview()) {
            TextViewUI(R.color.white_text, R.color.red)
        } else if (data.isFirstWeekRelease || data.isPreReleased()) {
            TextViewUI(R.color.on_brand_text, R.color.yellow)
        } else if (data.isAtTheaterAgain) {
            TextViewUI(R.color.black_text, R.color.grey_c2)
        } else {
            TextViewUI(R.color.black_text, R.color.grey_c2)
        }
    }

    /**
     * Unreleased movies yield null instead of the stored editorial rating; pressRating and
     * userRating follow the same rule.
     */
    override fun editorialRating(data: Movie): Float? {
        return if (data.isNotReleasedYet()) null else data.editorialRating
    }

    override fun firstLine(data: Movie): String? {
        return data.title
    }

    override fun fourthLine(data: Movie): CharSequence? {
        return if (data.isNotReleasedYet()) {
            // Duplicate cast entries are removed before names are taken, and entries with no actor
            // are dropped. A null cast list leaves result null, and that null is still passed to
            // the styled string.
            val result = data.cast?.dataList?.distinct()?.mapNotNull {
                it.actorOrNull?.fullName()
            }?.joinToString(", ")

            // This return exits the function directly with the styled "with" line.
            return context.getMagicString(R.string.tag_styled_with_X, Args(result))
        } else {
            null
        }
    }

    override fun image(data: Movie): String? {
        return data.poster?.url
    }

    override fun pressRating(data: Movie): Float? {
        return if (data.isNotReleasedYet()) null else data.pressRating
    }

    override fun secondLine(data: Movie): String? {
        val runtime = data.runtime
        val time = runtime?.let {
            // The back-end runtime is parsed as a duration, turned into a Date and formatted as
            // hours.
            val date = ReadableFormat.hourFormatFromMillis.format(ReadableFormat.durationFromBackEndRuntimeFormat(it).toDate())
            return@let date
        }
        // Runtime and comma-separated translated genre names are joined with a spaced pipe
        // separator.
        return "".join(" ${getString(R.string.pipe_separator)} ",
                time,
                data.genres?.joinToString(", ") { genre -> genre.translation })
    }

    override fun thirdLine(data: Movie): CharSequence? {
        return if (data.isNotReleasedYet()) {
            // Credits are de-duplicated and their person names comma-joined, mirroring the cast
            // handling in fourthLine.
            val result = data.credits?.dataList?.distinct()?.mapNotNull {
                it.person?.fullName()
            }?.joinToString(", ")

            return context.getMagicString(R.string.tag_styled_from_X, Args(result))
        } else {
            null
        }
    }

    // First video that has files attached
    override fun trailer(data: Movie): Video? {
        // Videos without files map to null and are filtered out. The first remaining one is
        // returned, or null when the list is null or no video has files.
        return data.videos?.map {
            return@map when {
                it.files != null -> it
                else -> null
            }
        }?.filterNotNull()?.getOrNull(0)
    }

    override fun userRating(data: Movie): Float? {
        return if (data.isNotReleasedYet()) null else data.userRating
    }
}
