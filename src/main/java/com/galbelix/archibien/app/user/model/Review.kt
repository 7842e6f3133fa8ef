/*
 * Pairs a reviewed production with its opinion and a user id, and makes the object Parcelable by
 * writing each field as a string. writeToParcel puts userId, then entity JSON, then opinion JSON,
 * and the parcel constructor reads them back in that same order. The constructor turns the JSON
 * back into objects with the shared GraphQLStore Gson, so changing the order or count of writes
 * breaks reading.
 */
package com.galbelix.archibien.app.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.myallocine.common.model.Opinion
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

@StabilityInferred(parameters = 0)
class Review() : BaseGraphModelObject(), Parcelable {

  @SerializedName("entity")
  var entity: Production? = null

  @SerializedName("opinion")
  var opinion: Opinion? = null

  var userId: String? = null

  constructor(parcel: Parcel) : this() {
    userId = parcel.readString()
    val entityJson = parcel.readString()
    // A null string means the field was null when written, so fromJson is skipped and the property
    // keeps its null default.
    if (entityJson != null) {
      // The anonymous TypeToken subclass captures Production as a runtime Type for Gson to
      // deserialize into.
      val type = object : TypeToken<Production>() {

      }.type
      entity = GraphQLStore.gson.fromJson(entityJson, type)
    }

    val opinionJson = parcel.readString()
    if (opinionJson != null) {
      val opinionType = object : TypeToken<Opinion>() {

      }.type
      opinion = GraphQLStore.gson.fromJson(opinionJson, opinionType)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(userId)
    // A null string keeps the slot so the reader stays aligned
    if (entity != null)
      parcel.writeString(GraphQLStore.gson.toJson(entity))
    else
      parcel.writeString(null)
    if (opinion != null)
      parcel.writeString(GraphQLStore.gson.toJson(opinion))
    else
      parcel.writeString(null)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android finds this companion through its CREATOR name when it rebuilds a Review from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<Review> {
    override fun createFromParcel(parcel: Parcel): Review {
      return Review(parcel)
    }

    override fun newArray(size: Int): Array<Review?> {
      return arrayOfNulls(size)
    }
  }
}
