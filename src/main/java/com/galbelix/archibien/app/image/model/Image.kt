/*
 * Holds an image record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order: id, url, description, imageText, then relatedEntities as a JSON string made
 * with GraphQLStore.gson. parentId, position and slide are not parcelled, so after a round trip
 * they are null.
 */
package com.galbelix.archibien.app.image.model

import android.os.Parcel
import android.os.Parcelable
import com.galbelix.archibien.app.news.model.NewsSlide
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.network.model.MultipleTypesBaseGraphModelObject
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class Image(): BaseGraphModelObject(), Parcelable {

    @Transient
    var parentId: String? = null

    @SerializedName("position")
    var position: Int? = null

    var slide: NewsSlide? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("imageText")
    var imageText: String? = null
    @SerializedName("relatedEntities")
    var relatedEntities: NullSafeList<MultipleTypesBaseGraphModelObject>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(description)
        parcel.writeString(imageText)

        // When the list is null, a null string is written so that the reader gets null and leaves
        // relatedEntities unset.
        if (relatedEntities != null) {
            val relatedEntities = relatedEntities!!.toList()
            relatedEntities?.let {
                parcel.writeString(GraphQLStore.gson.toJson(it))
            }
        } else {
            parcel.writeString(null)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // The !! throws if the id was written as null.
        setId(parcel.readString()!!)
        url = parcel.readString()
        description = parcel.readString()
        imageText = parcel.readString()
        val relatedEntitiesJson = parcel.readString()
        if (relatedEntitiesJson != null) {
            // The TypeToken keeps the generic element type that erasure would drop, so Gson builds
            // MultipleTypesBaseGraphModelObject elements.
            val elementsType = object : TypeToken<ArrayList<MultipleTypesBaseGraphModelObject>>() {}.type
            val relatedEntities: ArrayList<MultipleTypesBaseGraphModelObject> = GraphQLStore.gson.fromJson(relatedEntitiesJson, elementsType)
            this.relatedEntities = NullSafeList(relatedEntities)
        }
    }

    /**
     * Android looks up CREATOR to rebuild Image objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

}
