/*
 * Models a user's collection read from the graph API through Gson, with its series and movie
 * counts, entries, entity check and owner, and can be written to and rebuilt from an Android
 * Parcel.
 */
package com.galbelix.archibien.app.myallocine.common.model

import android.os.Parcel
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class Collection() : BaseGraphModelObject() {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("seriesCount")
    var seriesCount: Int? = null

    @SerializedName("moviesCount")
    var moviesCount: Int? = null

    @SerializedName("entities")
    var entities: ProductionAndActionList? = null

    @SerializedName("hasEntity")
    var hasEntity: HasEntity? = null

    @SerializedName("owner")
    var owner: User? = null

    /**
     * Reads back name, description, series count, movie count and owner, in that order.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        description = parcel.readString()
        seriesCount = parcel.readInt()
        moviesCount = parcel.readInt()
        owner = parcel.readParcelable(User::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(description)
        // Null counts are written as 0, so a collection rebuilt from the parcel has 0 where it had
        // null.
        parcel.writeInt(seriesCount ?: 0)
        parcel.writeInt(moviesCount ?: 0)
        parcel.writeParcelable(owner, 0)
    }
}
