/*
 * Holds showtime filter selections in mutable fields and turns them into a
 * MovieShowtimesListQueryWrapper. copy builds a fresh state from optional overrides, widening the
 * version, experience and projection choices with related values. buildQuery then fills each unset
 * field with a default, so a state with nothing set still yields a complete query.
 */
package com.galbelix.archibien.app.showtimelist.state

import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.base.extensions.minusFifteenMinutes
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.tomorrow
import java.util.Date
import request.type.Experience
import request.type.Projection
import request.type.ShowtimeSorting
import request.type.ShowtimeVersion

class MovieShowtimesQueryState {
    var theaterId: String? = null
    var times: Pair<Date, Date>? = null
    var version: List<ShowtimeVersion> ? = null
    var experience: List<Experience>? = null
    var projection: List<Projection>? = null
    var isPreview: Boolean = false
    var order: List<ShowtimeSorting> = listOf(ShowtimeSorting.PREVIEW, ShowtimeSorting.REVERSE_RELEASE_DATE, ShowtimeSorting.WEEKLY_POPULARITY)

    /**
     * Only the first matching branch applies: a list holding both E_4DX and DOLBY_ATMOS gains MX4D
     * but not ATMOS_EXPERIENCE. distinct keeps an already present value from appearing twice.
     */
    private fun addMissingExperiences(
        experience: List<Experience>?,
    ) : List<Experience>? {
        return if (experience?.contains(Experience.E_4DX) == true)
            (experience.orEmpty() + Experience.MX4D).distinct()
        else if (experience?.contains(Experience.DOLBY_ATMOS) == true)
            (experience.orEmpty() + Experience.ATMOS_EXPERIENCE).distinct()
        else experience
    }

    private fun addMissingProjections(
        projections: List<Projection>?,
    ) : List<Projection>? {
        // F_3D is checked before IMAX, so [F_3D, IMAX] gains only the four 3D variants and none of
        // the IMAX ones; a null or unrelated list is returned unchanged.
        return if (projections?.contains(Projection.F_3D) == true)
            projections.orEmpty().toMutableList().also {
                it.add(Projection.F_3D70MM)
                it.add(Projection.REALD_3D)
                it.add(Projection.F_3DHFR)
                it.add(Projection.F_4K3D)
            }.distinct()
        else if (projections?.contains(Projection.IMAX) == true)
            projections.orEmpty().toMutableList().also {
                it.add(Projection.IMAX_3D)
                it.add(Projection.IMAX_70MM)
                it.add(Projection.IMAX_3D_HFR)
            }.distinct()
        else projections
    }

    /**
     * Null filters become empty lists and a null theaterId becomes an empty string. Without times,
     * the window runs from Date().minusFifteenMinutes() to Date().tomorrow().removeHours().
     */
    fun buildQuery(): MovieShowtimesListQueryWrapper {
        return MovieShowtimesListQueryWrapper(
            theaterId ?: "",
            times?.first ?: Date().minusFifteenMinutes(),
            times?.second ?: Date().tomorrow().removeHours(),
            hasPreview = isPreview,
            order = order,
            version = version ?: emptyList(),
            experience = experience ?: emptyList(),
            projection = projection ?: emptyList()
        )
    }

    fun copy(theaterId: String? = this.theaterId, times: Pair<Date, Date>? = this.times, version: List<ShowtimeVersion>? = this.version, experience: List<Experience>? = this.experience, projection: List<Projection>? = this.projection) : MovieShowtimesQueryState {
        // An empty version list stays empty, a list containing LOCAL is replaced by exactly
        // [LOCAL, DUBBED], and null or other lists pass through unchanged. isPreview and order are
        // not parameters, so they are always taken from this instance.
        val localVersions = listOf(ShowtimeVersion.LOCAL, ShowtimeVersion.DUBBED)
        val englishVersions = emptyList<ShowtimeVersion>()
        return MovieShowtimesQueryState().also {
            it.theaterId = theaterId
            it.times = times
            it.isPreview = isPreview
            it.order = order
            // Selecting LOCAL also includes DUBBED showtimes
            it.version = if (version?.isEmpty() == true) englishVersions
            else if (version?.contains(ShowtimeVersion.LOCAL) == true) localVersions
            else version

            it.experience = addMissingExperiences(experience)
            it.projection = addMissingProjections(projection)
        }
    }
}
