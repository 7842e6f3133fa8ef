/*
 * Holds tagging fields that an Android Parcel can round-trip: writeToParcel writes seven strings
 * and then a Bundle, and the Parcel constructor must read them back in that same order. Null
 * strings are written as empty strings and read back as null. The copy constructor copies params
 * into a new map, so changing the copy's params leaves the source untouched.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class WarnerTaggingInfo(
    val section: String,
    val id: String,
    val pathRoute: String,
    val route: String,
    val pathLinkBase: String? = null,
    // these following fields can be modified if necessary
    var action: String? = null,
    var secondaryAction: String? = null,
    val params: MutableMap<String, String> = mutableMapOf()
) : Parcelable {

  constructor(taggingInfo: WarnerTaggingInfo) : this(
      taggingInfo.section,
      taggingInfo.id,
      taggingInfo.pathRoute,
      taggingInfo.route,
      taggingInfo.pathLinkBase,
      taggingInfo.action,
      taggingInfo.secondaryAction,
      taggingInfo.params.toMutableMap()
  )

  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString().ifEmpty { null },
      parcel.readString().ifEmpty { null },
      parcel.readString().ifEmpty { null },
      // read the params object from the parcel
      mutableMapOf<String, String>().apply {
        // The Bundle is written last, so it must be read last.
        val paramBundle = parcel.readBundle()
        paramBundle.keySet().forEach { key ->
          this[key] = paramBundle.getString(key)
        }
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(section)
    parcel.writeString(id)
    parcel.writeString(pathRoute)
    parcel.writeString(route)
    parcel.writeString(pathLinkBase.orEmpty())
    parcel.writeString(action.orEmpty())
    parcel.writeString(secondaryAction.orEmpty())
    // add the params object to the parcel
    parcel.writeBundle(Bundle().apply {
      // Each params entry becomes a string extra keyed by its map key.
      for ((key, value) in params) {
        putString(key, value)
      }
    })
  }

  companion object CREATOR : Parcelable.Creator<WarnerTaggingInfo> {
    override fun createFromParcel(parcel: Parcel): WarnerTaggingInfo {
      return WarnerTaggingInfo(parcel)
    }

    override fun newArray(size: Int): Array<WarnerTaggingInfo?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
