/*
 * A Parcelable graph model for a related entity's type, with a label that Gson fills from the
 * stringValue field. The parent writes its fields to the parcel first, then this class adds label
 * and typeName, so init must read them back in that same order.
 */
package com.galbelix.archibien.app.video.model

import android.os.Parcel
import android.os.Parcelable
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class MediaRelatedEntityType(parcel: Parcel) : BaseGraphModelObject(parcel) {
    @SerializedName("stringValue")
    var label: String? = null

    /**
     * This block runs after the parcel has gone to the parent constructor, so it reads the fields
     * that writeToParcel adds after super.
     */
    init {

        label = parcel.readString()

        typeName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Calling super first keeps the parent's part of the parcel ahead of label and typeName,
        // which is where the constructor expects it.
        super.writeToParcel(parcel, flags)

        parcel.writeString(label)

        parcel.writeString(typeName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaRelatedEntityType> {
        override fun createFromParcel(parcel: Parcel): MediaRelatedEntityType {
            return MediaRelatedEntityType(parcel)
        }

        override fun newArray(size: Int): Array<MediaRelatedEntityType?> {
            return arrayOfNulls(size)
        }
    }
}
