/*
 * Holds an entity name, event id and attribute Bundle, and carries them through a Parcel or a
 * copy. Fields go into the Parcel in a fixed order: entity name, then event id, then the bundle.
 * The Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class KruxTaggingInfo(
    var entityName: String? = null,
    var eventId: String? = null,
    var attributes: Bundle = Bundle()
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        // Null was written as an empty string, so both null and "" come back as null.
        entityName = parcel.readString().takeUnless(String::isNullOrEmpty)
        eventId = parcel.readString().takeUnless(String::isNullOrEmpty)
        attributes = parcel.readBundle(KruxTaggingInfo::class.java.classLoader)
    }

    constructor(krux: KruxTaggingInfo) : this(krux.entityName, krux.eventId, Bundle().also { it.putAll(krux.attributes) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityName.orEmpty())
        parcel.writeString(eventId.orEmpty())
        parcel.writeBundle(attributes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KruxTaggingInfo> {
        override fun createFromParcel(parcel: Parcel): KruxTaggingInfo {
            return KruxTaggingInfo(parcel)
        }

        override fun newArray(size: Int): Array<KruxTaggingInfo?> {
            return arrayOfNulls(size)
        }
    }



}
