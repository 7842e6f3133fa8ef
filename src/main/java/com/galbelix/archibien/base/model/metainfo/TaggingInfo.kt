/*
 * Groups three tagging records so they move together through a Parcel or a copy. The Parcel
 * constructor reads them in the order writeToParcel writes them: ga, krux, warner. The two must
 * change together. The copy constructor builds a new instance of each record rather than sharing
 * the originals.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Parcel
import android.os.Parcelable

class TaggingInfo(
    val ga: GATaggingInfo = GATaggingInfo(),
    val krux: KruxTaggingInfo = KruxTaggingInfo(),
    val warner: WarnerTaggingInfo = WarnerTaggingInfo("", "", "", "")
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GATaggingInfo::class.java.classLoader)!!,
        parcel.readParcelable(KruxTaggingInfo::class.java.classLoader)!!,
        parcel.readParcelable(WarnerTaggingInfo::class.java.classLoader)!!
    )

    constructor(taggingInfo: TaggingInfo) : this(
        GATaggingInfo(taggingInfo.ga),
        KruxTaggingInfo(taggingInfo.krux),
        WarnerTaggingInfo(taggingInfo.warner)
    )

    fun merge(value: TaggingInfo?) {
        // Only the ga part is merged, and null input leaves this object unchanged.
        value?.let { ga.merge(it.ga) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ga, 0)
        parcel.writeParcelable(krux, 0)
        parcel.writeParcelable(warner, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaggingInfo> {
        override fun createFromParcel(parcel: Parcel): TaggingInfo {
            return TaggingInfo(parcel)
        }

        override fun newArray(size: Int): Array<TaggingInfo?> {
            return Array<TaggingInfo?>(size) { TaggingInfo() }
        }
    }
}
