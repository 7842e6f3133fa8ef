/*
 * Identifies an entity by a graph id, a legacy identifier (internal id plus model type), or both,
 * for use as a start config or parcel. Whichever one is missing is derived from the other through
 * GraphObjectMetaData on first access, then cached.
 */
package com.galbelix.archibien.base.network.model

import android.os.Parcel
import android.os.Parcelable
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.data.common.config.StartConfig

open class EntityIdentifier() : StartConfig, Parcelable {
    private var rawGraphId: String? = null
    private var rawLegacyId: LegacyIdentifier? = null

    /**
     * Throws when neither id was given; otherwise converts the legacy model type and internal id,
     * asserts a non-null result and stores it in rawGraphId.
     */
    val graphId: String
        get() = rawGraphId ?: run {
            if (rawLegacyId == null)
                throw RuntimeException("legacyId needs to be provided if graphid is not")
            val graphId = GraphObjectMetaData.getGraphIdFromInternalId(rawLegacyId!!.modelType, rawLegacyId!!.internalId)!!
            rawGraphId = graphId
            graphId
        }


    /**
     * Mirror of graphId: throws when neither id was given, else looks up the legacy identifier
     * from the graph id and caches it.
     */
    val legacyId: LegacyIdentifier
        get() = rawLegacyId ?: run {
            if (rawGraphId == null)
                throw RuntimeException("graphid need to be provided if legacyid is not - g:" + rawGraphId + " - l:" + rawLegacyId + " - " + this::class.java.canonicalName)
            val legacyId = GraphObjectMetaData.getLegacyIdFromGraphId(rawGraphId!!)
            rawLegacyId = legacyId
            legacyId!!
        }


    /**
     * Reads in the order writeToParcel writes: graph id string, then the legacy parcelable, either
     * of which may be null.
     */
    constructor(parcel: Parcel) : this() {
        rawGraphId = parcel.readString()
        rawLegacyId = parcel.readParcelable(LegacyIdentifier::class.java.classLoader)
    }

    constructor(graphId: String) : this() {
        this.rawGraphId = graphId
    }

    constructor(legacyId: LegacyIdentifier) : this() {
        this.rawLegacyId = legacyId
    }

    constructor(internalId: String, modelType: MetaModel.MODEL_TYPE) : this(LegacyIdentifier(internalId, modelType))

    /**
     * The legacy part is set only when internalId and modelType are both non-null; otherwise
     * graphId must be given for the getters to work.
     */
    constructor(graphId: String? = null, internalId: String? = null, modelType: MetaModel.MODEL_TYPE? = null) : this() {
        this.rawGraphId = graphId
        if (internalId != null && modelType != null) {
            this.rawLegacyId = LegacyIdentifier(internalId, modelType)
        }
    }

    constructor(graphId: String? = null, legacyId: LegacyIdentifier? = null) : this() {
        this.rawGraphId = graphId
        this.rawLegacyId = legacyId
    }

    /**
     * Reads legacyId, so it may trigger a graph id lookup; model types other than movie, tvserie
     * and season give null.
     */
    fun getProductionType(): ProductionType? {
        return when (legacyId.modelType) {
            MetaModel.MODEL_TYPE.movie -> ProductionType.MOVIE
            MetaModel.MODEL_TYPE.tvserie -> ProductionType.SERIES
            MetaModel.MODEL_TYPE.season -> ProductionType.SEASON
            else -> null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawGraphId)
        parcel.writeParcelable(rawLegacyId, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntityIdentifier> {
        override fun createFromParcel(parcel: Parcel): EntityIdentifier {
            return EntityIdentifier(parcel)
        }

        override fun newArray(size: Int): Array<EntityIdentifier?> {
            return arrayOfNulls(size)
        }
    }
}
