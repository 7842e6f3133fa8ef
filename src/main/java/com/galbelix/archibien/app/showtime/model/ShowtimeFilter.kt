/*
 * Holds four optional showtime filters and passes them between Android components as a Parcelable.
 * writeToParcel stores each filter as its enum ordinal, or -1 when unset, in a fixed order, and
 * the parcel constructor reads them back in exactly that order, so the two must always change
 * together. The language filter can also be translated into API version values.
 */
package com.galbelix.archibien.app.showtime.model

import android.os.Parcel
import android.os.Parcelable

import com.galbelix.archibien.base.model.LanguageFilter

import request.type.Experience
import request.type.LoyaltyCard
import request.type.ProjectionFormat
import request.type.ShowtimeVersion

data class ShowtimeFilter(
    var projectionFormat: ProjectionFormat? = null,
    var loyaltyCard: LoyaltyCard? = null,
    var version: LanguageFilter? = null,
    var experience: Experience? = null
) : Parcelable {

    // Each filter is stored as its ordinal, -1 meaning no value
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it > -1 }?.let { ProjectionFormat.values()[it] },
        parcel.readInt().takeIf { it > -1 }?.let { LoyaltyCard.values()[it] },
        parcel.readInt().takeIf { it > -1 }?.let { LanguageFilter.values()[it] },
        parcel.readInt().takeIf { it > -1 }?.let { Experience.values()[it] }
    )

    /**
     * @return boolean of if any of the filters are activated or not.
     */
    fun isAnyFilterActivated(): Boolean = projectionFormat != null || loyaltyCard != null ||
            version != null || experience != null

    /**
     * @return converted version from [LanguageFilter] to [ShowtimeVersion]
     */
    fun getShowtimeLanguageApiFilter(): List<ShowtimeVersion>? =
        version?.let {
            // A null version yields null rather than an empty list; VOST maps to one API value,
            // while VF maps to two so that it matches both local and dubbed showtimes.
            when (it) {
                LanguageFilter.VOST -> listOf(ShowtimeVersion.ORIGINAL)
                LanguageFilter.VF -> listOf(ShowtimeVersion.LOCAL, ShowtimeVersion.DUBBED)
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Ordinals follow enum declaration order, so reordering any of these enums changes which
        // constant a stored parcel restores.
        parcel.writeInt(projectionFormat?.ordinal ?: -1)
        parcel.writeInt(loyaltyCard?.ordinal ?: -1)
        parcel.writeInt(version?.ordinal ?: -1)
        parcel.writeInt(experience?.ordinal ?: -1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShowtimeFilter> {
        override fun createFromParcel(parcel: Parcel): ShowtimeFilter = ShowtimeFilter(parcel)

        override fun newArray(size: Int): Array<ShowtimeFilter?> = arrayOfNulls(size)
    }

}
