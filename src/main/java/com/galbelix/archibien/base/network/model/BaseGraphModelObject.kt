/*
 * Base for graph model objects that Gson fills from id, internalId and __typename, and that can be
 * parcelled, serialized and tracked. When an identifier is missing, the getters build an
 * EntityIdentifier from the raw ids and this class's model type in GraphObjectMetaData. They cache
 * it and let it derive the missing id. Equality, hashing and parcelling use only the two raw ids.
 */
package com.galbelix.archibien.base.network.model

import android.os.Parcel
import android.os.Parcelable
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.tagging.Trackable
import com.galbelix.archibien.base.tagging.TrackableMetaInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

open class BaseGraphModelObject() : Parcelable, Trackable,
    Serializable {

    @SerializedName("id")
    private var rawId: String? = null
    @SerializedName("internalId")
    private var rawInternalId: String? = null

    @SerializedName("__typename")
    var typeName: String? = null

    /**
     * Built on first need by id or legacyId; being transient, Java serialization skips it, and it
     * is rebuilt from the raw ids.
     */
    @Transient
    private var entityId: EntityIdentifier? = null

    /**
     * Server id when present; otherwise the graph id that the cached EntityIdentifier derives from
     * the legacy internal id and model type.
     */
    open val id: String
        get() = rawId ?: run {
            if (entityId == null) {
                entityId = createEntityId()
            }
            entityId!!.graphId
        }

    /**
     * Falls back to the internal id of legacyId, which may itself be derived from rawId.
     */
    open val internalId: String
        get() = rawInternalId ?: legacyId.internalId


    val legacyId: LegacyIdentifier
        get() {
            if (entityId == null) {
                entityId = createEntityId()
            }
            return entityId!!.legacyId
        }

    constructor(parcel: Parcel) : this() {
        rawId = parcel.readString()
        rawInternalId = parcel.readString()
    }

    fun createEntityId(): EntityIdentifier {
        return EntityIdentifier(rawId, rawInternalId, GraphObjectMetaData.getFromClass(this::class).modelType)
    }

    /**
     * Compares class and raw ids only, so typeName is ignored and two objects of one class with
     * both ids null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseGraphModelObject

        if (rawId != other.rawId) return false
        if (rawInternalId != other.rawInternalId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rawId?.hashCode() ?: 0
        result = 31 * result + (rawInternalId?.hashCode() ?: 0)
        return result
    }

    override fun metaInfo(): MetaInfo {
        return TrackableMetaInfo.metaInfoOf(this)
    }

    fun setId(id: String) {
        this.rawId = id
    }

    fun setInternalId(id: String) {
        this.rawInternalId = id
    }

    /**
     * Written in the order the Parcel constructor reads them; typeName is not parcelled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawId)
        parcel.writeString(rawInternalId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always recreates a plain BaseGraphModelObject, whatever subclass was written.
     */
    companion object CREATOR : Parcelable.Creator<BaseGraphModelObject> {
        override fun createFromParcel(parcel: Parcel): BaseGraphModelObject {
            return BaseGraphModelObject(parcel)
        }

        override fun newArray(size: Int): Array<BaseGraphModelObject?> {
            return arrayOfNulls(size)
        }
    }


}
