/*
 * Holds the filters for a theater showtimes query. copy derives a new state that widens the
 * version, experience and projection selections, and buildQuery turns the state into a
 * TheaterShowtimesListQueryWrapper with defaults filled in.
 */
package com.galbelix.archibien.app.showtime.state

import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.base.extensions.justBeforeMidnight
import com.galbelix.archibien.base.extensions.minusFifteenMinutes
import java.util.Date
import request.type.CoordinateType
import request.type.Experience
import request.type.LoyaltyCard
import request.type.Projection
import request.type.ShowtimeSorting
import request.type.ShowtimeVersion

class ShowtimeQueryState {
    var movieId: String? = null
    var theaterIds: List<String>? = null
    var times: Pair<Date, Date>? = null
    var search: String? = null
    var city: String? = null
    var zip: String? = null
    var location: CoordinateType? = null
    var radius: Double? = null
    /**
     * Defaults to sorting by showtime date.
     */
    var order = listOf(ShowtimeSorting.SHOWTIME_DATE)
    var loyaltyCard: List<LoyaltyCard>? = null
    var projection: List<Projection>? = null
    var version: List<ShowtimeVersion>? = null
    var experience: List<Experience>? = null

    /**
     * Appends to the caller's list in place through a cast, so the list must be mutable at
     * runtime. Only one branch runs, so [E_4DX, DOLBY_ATMOS] gains only MX4D. Nothing checks for
     * entries that are already present, so repeated copies append again.
     */
    private fun addMissingExperiences(experience: List<Experience>?): List<Experience>? {
        // If we selected E4DX, we need to add MX4D as well
        if (experience?.contains(Experience.E_4DX) == true) {
            (experience as MutableList<Experience>).add(Experience.MX4D)
        }
        // If we selected ATMOS, we need to add ATMOS_EXPERIENCE
        else if (experience?.contains(Experience.DOLBY_ATMOS) == true) {
            (experience as MutableList<Experience>).add(Experience.ATMOS_EXPERIENCE)
        }

        return experience
    }

    /**
     * Uses the same in-place, single-branch rule as the experience expansion. F_3D takes
     * precedence over IMAX, so [F_3D, IMAX] gains only the four 3D formats.
     */
    private fun addMissingProjections(projection: List<Projection>?): List<Projection>? {
        // If we selected 3D, we need to add other 3D formats as well
        if (projection?.contains(Projection.F_3D) == true) {
            (projection as MutableList<Projection>).add(Projection.F_3D70MM)
            projection.add(Projection.REALD_3D)
            projection.add(Projection.F_3DHFR)
            projection.add(Projection.F_4K3D)
        } else if (projection?.contains(Projection.IMAX) == true) {
            (projection as MutableList<Projection>).add(Projection.IMAX_3D)
            projection.add(Projection.IMAX_70MM)
            projection.add(Projection.IMAX_3D_HFR)
        }

        return projection
    }

    fun copy(
        movieId: String? = this.movieId,
        theaterIds: List<String>? = this.theaterIds,
        times: Pair<Date, Date>? = this.times,
        search: String? = this.search,
        city: String? = this.city,
        zip: String? = this.zip,
        location: CoordinateType? = this.location,
        radius: Double? = this.radius,
        order: List<ShowtimeSorting> = this.order,
        loyaltyCard: List<LoyaltyCard>? = this.loyaltyCard,
        projection: List<Projection>? = this.projection,
        version: List<ShowtimeVersion>? = this.version,
        experience: List<Experience>? = this.experience,
    ) = ShowtimeQueryState().also {
        it.movieId = movieId
        it.theaterIds = theaterIds
        it.times = times
        it.search = search
        it.city = city
        it.zip = zip
        it.location = location
        it.radius = radius
        it.order = order
        it.loyaltyCard = loyaltyCard
        // LOCAL replaces the whole selection with [LOCAL, DUBBED], so any other selected version
        // is dropped. A null selection stays null.
        it.version =
            when {
                // Keeping `emptyList` as-is
                version?.isEmpty() == true -> listOf()
                // If `LOCAL` is selected, `DUBBED` is requested as well
                version?.contains(ShowtimeVersion.LOCAL) == true ->
                    listOf(ShowtimeVersion.LOCAL, ShowtimeVersion.DUBBED)
                else -> version
            }
        // Called on the new instance, but it modifies the list that was passed in, which by
        // default is this state's own experience list.
        it.experience = it.addMissingExperiences(experience)
        it.projection = it.addMissingProjections(projection)
    }

    /**
     * Null list filters become empty lists, a null movieId becomes "", and the time bounds default
     * to the two Date extensions, evaluated when the query is built. theaterIds, search, city,
     * zip, location and radius pass through, including nulls.
     */
    fun buildQuery() =
        TheaterShowtimesListQueryWrapper(
            movieId = movieId ?: "",
            theaterIds = theaterIds,
            from = times?.first ?: Date().minusFifteenMinutes(),
            to = times?.second ?: Date().justBeforeMidnight(),
            search = search,
            city = city,
            zip = zip,
            location = location,
            radius = radius,
            order = order,
            loyaltyCard = loyaltyCard ?: listOf(),
            projection = projection ?: listOf(),
            version = version ?: listOf(),
            experience = experience ?: listOf(),
        )
}
