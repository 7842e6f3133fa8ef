/*
 * Parcelable holder of a page resource id and a list of target strings, written as an int then a
 * string list and read back in that order.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Parcel
import android.os.Parcelable

class SmartAdInfo(
    val smartPageResId: Int = 0,
    val targets: List<String> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList()!!
    )

    /**
     * Copy constructor that accepts null and gives id 0 with an empty list; targets are copied
     * into a new ArrayList.
     */
    constructor(smartAdInfo: SmartAdInfo?) : this(smartAdInfo?.smartPageResId ?: 0,
            ArrayList(smartAdInfo?.targets ?: emptyList()))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(smartPageResId)
        parcel.writeStringList(targets)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartAdInfo> {
        override fun createFromParcel(parcel: Parcel): SmartAdInfo {
            return SmartAdInfo(parcel)
        }

        override fun newArray(size: Int): Array<SmartAdInfo?> {
            return arrayOfNulls(size)
        }
    }
}
