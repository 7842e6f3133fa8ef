/*
 * Publication window model that Gson fills with start and end dates and a list of ranges. Its
 * Parcelable implementation writes and reads nothing, so an unparcelled instance has every field
 * null.
 */
package com.galbelix.archibien.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

class Publication() : Parcelable {

    @SerializedName("endsAt")
    var endsAt: Date? = null

    @SerializedName("publicationRange")
    var publicationRange: NullSafeList<PublicationRange>? = null

    @SerializedName("startsAt")
    var startsAt: Date? = null

    /**
     * Parcelable implementation
     */

    constructor(parcel: Parcel) : this() {

    }

    /**
     * Leaves the parcel untouched, matching the empty Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Publication> {
        override fun createFromParcel(parcel: Parcel): Publication {
            return Publication(parcel)
        }

        override fun newArray(size: Int): Array<Publication?> {
            return arrayOfNulls(size)
        }
    }

}
