/*
 * Immutable, Parcelable position whose JSON may use lat/lon or latitude/longitude, with an
 * optional distance. It is deprecated in favour of CoordinateType. Instances come from JSON, an
 * Android Location or a Parcel. They can measure metres to another point or convert to a maps
 * LatLng.
 */
package com.galbelix.archibien.common.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.android.gms.maps.model.LatLng

@Deprecated(
    message = "Use Apollo Generated CoordinateType instead and use its builder",
    replaceWith = ReplaceWith(
        expression = "CoordinateType",
        imports = ["CoordinateType.builder()"]
    )
)
data class Coordinates constructor(
    @SerializedName(value = "lat", alternate = ["latitude"])
    val latitude: Double,
    @SerializedName(value = "lon", alternate = ["longitude"])
    val longitude: Double,
    @SerializedName("distance")
    val distance: Double? = null
) : Parcelable {

    /**
     * Copies only the position from the Location and leaves distance null.
     */
    constructor(fromLocation: Location) : this(
        latitude = fromLocation.latitude,
        longitude = fromLocation.longitude,
        distance = null
    )

    /**
     * Reads the three doubles in the order writeToParcel writes them. A stored -1.0 turns back
     * into a null distance, so a real distance of -1.0 comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble().let { value: Double ->
            if (value == -1.0) null else value
        }
    )

    /**
     * Location.distanceBetween writes the distance in metres into results[0]. The float is
     * truncated toward zero, e.g. 1234.9 m gives 1234.
     */
    fun getDistanceTo(other: Coordinates): Int = run {
        val results = FloatArray(1)
        Location.distanceBetween(
            this.latitude,
            this.longitude,
            other.latitude,
            other.longitude,
            results
        )
        results[0].toInt()
    }

    /**
     * The field order here must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // -1.0 stands for a missing distance
        parcel.writeDouble(distance ?: -1.0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Coordinates> {

        override fun createFromParcel(parcel: Parcel): Coordinates = Coordinates(parcel)

        override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
    }
}

fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Builds the same LatLng as toLatLng from the latitude and longitude.
 */
fun Coordinates.toWrappedLatLng(): LatLng = LatLng(latitude, longitude)
