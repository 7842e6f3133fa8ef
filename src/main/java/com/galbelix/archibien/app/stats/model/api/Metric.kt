/*
 * Holds three nullable counters parsed from JSON and lets them travel through an Android Parcel.
 * Writing and reading use writeValue and readValue, which keep nulls. The constructor must read
 * the fields in the same order writeToParcel writes them, or the values land in the wrong fields.
 */
package com.galbelix.archibien.app.stats.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Metric() : Parcelable {

    @SerializedName("starts")
    var starts: Int? = null

    @SerializedName("helpful_count")
    var helpfulCount: Int? = null

    @SerializedName("unhelpful_count")
    var unhelpfulCount: Int? = null

    constructor(parcel: Parcel) : this() {
        // The safe cast turns a stored null back into null instead of throwing.
        starts = parcel.readValue(Int::class.java.classLoader) as? Int
        helpfulCount = parcel.readValue(Int::class.java.classLoader) as? Int
        unhelpfulCount = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(starts)
        parcel.writeValue(helpfulCount)
        parcel.writeValue(unhelpfulCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR is how the Parcelable machinery finds the factory.
     */
    companion object CREATOR : Parcelable.Creator<Metric> {
        override fun createFromParcel(parcel: Parcel): Metric {
            return Metric(parcel)
        }

        override fun newArray(size: Int): Array<Metric?> {
            return arrayOfNulls(size)
        }
    }
}
