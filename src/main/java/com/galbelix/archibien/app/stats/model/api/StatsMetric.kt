/*
 * Wraps one Metric parsed from JSON and makes it Parcelable, so it can be written to and rebuilt
 * from a Parcel. The parcel constructor and writeToParcel must read and write the same fields in
 * the same order.
 */
package com.galbelix.archibien.app.stats.model.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class StatsMetric() : Parcelable {
    @SerializedName("metric")
    var metric: Metric? = null

    constructor(parcel: Parcel) : this() {
        // Reads back the single value written by writeToParcel; Metric must itself be Parcelable
        // for this to work.
        metric = parcel.readParcelable(Metric::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(metric, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatsMetric> {
        override fun createFromParcel(parcel: Parcel): StatsMetric {
            return StatsMetric(parcel)
        }

        /**
         * Slots start as null, so the array is typed with nullable elements.
         */
        override fun newArray(size: Int): Array<StatsMetric?> {
            return arrayOfNulls(size)
        }
    }
}
