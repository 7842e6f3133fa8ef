/*
 * Records whether one permission was granted and implements Parcelable by hand, so results can be
 * written to and rebuilt from a Parcel.
 */
package com.galbelix.archibien.base.permissions

import android.os.Parcel
import android.os.Parcelable

data class PermissionResult(
    val permission: String?,
    val granted: Boolean
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them, string first and then one byte,
     * where any nonzero byte means granted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permission)
        parcel.writeByte(if (granted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PermissionResult> {
        override fun createFromParcel(parcel: Parcel): PermissionResult = PermissionResult(
            parcel
        )

        override fun newArray(size: Int): Array<PermissionResult?> = arrayOfNulls(size)
    }
}
