/*
 * Point-of-interest model that Gson fills from coordinates, location (also read from the
 * localization key) and name, and that travels between Android components as a Parcelable.
 * Equality and hashCode both extend the base object's versions with the name, so the two stay
 * consistent.
 */
package com.galbelix.archibien.base.model

import android.os.Parcel
import android.os.Parcelable
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.common.model.Coordinates
import com.galbelix.archibien.common.model.Location
import com.google.gson.annotations.SerializedName

/**
 * Point Of Interest
 */
open class POI : BaseGraphModelObject {

    @SerializedName("coordinates")
    open var coordinates: Coordinates? = null

    @SerializedName(value = "location", alternate = ["localization"])
    open var location: Location? = null

    @SerializedName("name")
    open var name: String? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other is POI && other.name == (this.name)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null name contributes 0 to the usual 31-multiplier mix.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /* Parcelization part */

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.name)
        dest.writeParcelable(coordinates, 0)
    }

    override fun describeContents() = 0

    /**
     * Reads base fields, then name, then coordinates, the exact order writeToParcel writes them;
     * location is not parcelled and comes back null.
     */
    constructor(`in`: Parcel) : super(`in`) {
        this.name = `in`.readString()

        this.coordinates = `in`.readParcelable(Coordinates::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<POI> {
        override fun createFromParcel(parcel: Parcel): POI {
            return POI(parcel)
        }

        override fun newArray(size: Int): Array<POI?> {
            return arrayOfNulls(size)
        }
    }
}
