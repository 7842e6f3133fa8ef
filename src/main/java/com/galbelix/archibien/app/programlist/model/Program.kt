/*
 * A program item from a GraphQL list, with a title and an episode count, that can be written to
 * and read from an Android Parcel.
 */
package com.galbelix.archibien.app.programlist.model

import android.os.Parcel
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class Program : BaseGraphModelObject {

    @SerializedName("title")
    var title : String? = null

    @SerializedName("computedEpisodeCount")
    var episodeCount : Int = 0

    constructor() : super()

    /**
     * Keeps only the text after the last dot of the inherited id, so an id without a dot comes
     * back whole.
     */
    override val internalId: String
        get() = super.internalId.substringAfterLast(".")

    /**
     * Reads the fields in the order writeToParcel writes them, after the base class data.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        episodeCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeInt(episodeCount)
    }
}
