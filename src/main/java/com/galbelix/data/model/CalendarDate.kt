package com.galbelix.data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarDate : Date, Parcelable {

    constructor() : super()

    constructor(date: Long) : super(date)

    /**
     * The parcel holds only the epoch milliseconds written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readLong())

    fun toAPIString() : String {
        return GRAPH_API_FORMAT.format(this)
    }

    companion object {
        /**
         * These use the device's time zone; GRAPH_API_FORMAT uses Locale.US and the others the
         * device's locale. SimpleDateFormat is not thread-safe, so
         * these shared instances must not format from several threads at once.
         */
        val GRAPH_API_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val GRAP_API_FORMAT_YYYY_MM = SimpleDateFormat("yyyy-MM", Locale.getDefault())

        val GRAP_API_FORMAT_YYYY = SimpleDateFormat("yyyy", Locale.getDefault())

        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarDate> {
            override fun createFromParcel(parcel: Parcel): CalendarDate {
                return CalendarDate(parcel)
            }

            override fun newArray(size: Int): Array<CalendarDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

}
