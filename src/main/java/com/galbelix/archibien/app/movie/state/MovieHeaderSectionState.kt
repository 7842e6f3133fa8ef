/*
 * Holds the observable Compose state for a movie page header, filled from a Movie by setData and
 * read by the UI. Each field is its own MutableState, so readers recompose when setData or
 * updateAffinityScoreVisibility changes it. hasPills reads isIndeMovie and enableDDay, which is
 * why setData assigns those two first. The page load state is shared through the base class
 * constructor argument.
 */
package com.galbelix.archibien.app.movie.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.TagScope
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.model.Certificate
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.model.KidsCategory

@Stable
class MovieHeaderSectionState(pageLoadState: MutableState<LoadState>) : BaseLoadStateAwareState(pageLoadState) {

    val internalId = mutableStateOf<String?>(null)
    val title = mutableStateOf<String?>(null)
    val poster = mutableStateOf<Image?>(null)
    val directors = mutableStateOf<String?>(null)
    val genres = mutableStateOf<String?>(null)
    val duration = mutableStateOf<String?>(null)
    val releaseDate = mutableStateOf<String?>(null)
    val isClub300 = mutableStateOf(false)
    val certificate = mutableStateOf<Certificate?>(null)
    val certificateWarningInfo = mutableStateOf<Certificate.WarningInfo?>(null)
    val certificateAgeIcon = mutableStateOf<DSIcon?>(null)
    val kidsCategory = mutableStateOf<KidsCategory?>(null)
    val isIndeMovie = mutableStateOf(false)
    val affinityScore = mutableStateOf<Float?>(null)
    val shouldShowAffinityScore = mutableStateOf(false)
    val hasPills = mutableStateOf(false)
    val enableDDay = mutableStateOf(false)
    val isMovieReleased = mutableStateOf(false)

    /**
     * Drops duplicate credits, skips credits without a person name and comma-joins the remaining
     * names into the localized directors line. When there are no names, the hyphen separator
     * string fills the placeholder instead.
     */
    private fun Movie.directors(): String {
        val directors = this.credits?.dataList
            ?.distinct()?.mapNotNull { it.person?.fullName() }

        return applicationContext.getString(
            R.string.general_directors_title, directors?.takeIf { it.isNotEmpty() }?.joinToString()
                ?: applicationContext.getString(R.string.hyphen_separator)
        )
    }

    /**
     * Takes the first related tag with AGE scope and matches its internalId, parsed as an Int,
     * against each KidsCategory tag. Having no AGE tag or no matching category gives null.
     */
    private fun Production.kidsCategory(): KidsCategory? =
        this.relatedTags?.firstOrNull { it.scope == TagScope.AGE }?.let { tag ->
            KidsCategory.entries.firstOrNull {
                // toInt throws NumberFormatException if the tag's internalId is not numeric.
                it.tag == tag.internalId.toInt()
            }
        }

    fun setData(movie: Movie) {
        internalId.value = movie.internalId
        title.value = movie.title
        poster.value = movie.poster
        directors.value = movie.directors()
        genres.value = movie.genres?.joinToString(", ") { it.translation }

        // A null runtime and a runtime that converts to a zero duration both leave duration null,
        // so no length is shown.
        duration.value = movie.runtime?.let { runtime ->
            val duration = ReadableFormat.durationFromBackEndRuntimeFormat(runtime)
            duration.takeIf { !it.isZero }?.let { ReadableFormat.hourMinuteSecond(it) }
        }

        releaseDate.value = movie.bestReleaseDate?.let { ReadableFormat.formatDynamicDate(it) }
        isClub300.value = movie.isClub300()
        certificate.value = movie.certificate
        certificateWarningInfo.value = movie.certificateWarningInfo
        certificateAgeIcon.value = movie.certificateAgeIcon
        kidsCategory.value = movie.kidsCategory()
        // True only when some related tag has exactly the internalId "5259".
        isIndeMovie.value =
            movie.relatedTags?.firstOrNull { it.internalId == "5259" } != null
        affinityScore.value = movie.userAffinity?.affinityScore
        // True only while a D-Day operation is activated and its movie page id equals this movie's
        // internalId.
        enableDDay.value = DDayOpe.currentDDayOpe.isActivated() &&
            DDayOpe.currentDDayOpe.moviePageDDayId == movie.internalId
        // Pills show when there is certificate warning info or a kids category, when the emergency
        // ratings list contains this movie, or when isIndeMovie or enableDDay is set. A null
        // emergency list counts as not containing the movie.
        hasPills.value = (movie.certificateWarningInfo ?: movie.kidsCategory()) != null
                        || DataManager.emergencyRatingsMovies?.contains(movie.internalId) == true
                        || isIndeMovie.value
                        || enableDDay.value
        // The movie counts as released whenever releaseDateIsAfterToday returns false.
        isMovieReleased.value = !movie.releaseDateIsAfterToday()
    }

    /**
     * Only this method sets shouldShowAffinityScore, and setData never resets it, so the chosen
     * visibility survives a new setData call.
     */
    fun updateAffinityScoreVisibility(isVisible: Boolean) {
        shouldShowAffinityScore.value = isVisible
    }
}
