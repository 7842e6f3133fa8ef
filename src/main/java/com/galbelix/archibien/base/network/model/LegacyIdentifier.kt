/*
 * Pairs an internal id with a model type, parcels them as a string and the enum ordinal, and maps
 * a Production to its model type.
 */
package com.galbelix.archibien.base.network.model

import android.os.Parcel
import android.os.Parcelable
import com.galbelix.archibien.base.model.Production
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.data.common.config.StartConfig
import kotlin.jvm.JvmField

data class LegacyIdentifier(
        var internalId: String, var modelType: MetaModel.MODEL_TYPE) : Parcelable, StartConfig {

    /**
     * A null string becomes empty; the ordinal indexes values(), so writer and reader need the
     * same enum order.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            MetaModel.MODEL_TYPE.values()[source.readInt()]
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(internalId)
            writeInt(modelType.ordinal)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyIdentifier> = object : Parcelable.Creator<LegacyIdentifier> {
            override fun createFromParcel(source: Parcel): LegacyIdentifier = LegacyIdentifier(source)
            override fun newArray(size: Int): Array<LegacyIdentifier?> = arrayOfNulls(size)
        }

        /**
         * Checks season, then series, then movie, so a production reporting both isSeason and
         * isSeries is typed season; one that is none of the three becomes episode.
         */
        fun from(production: Production): LegacyIdentifier =
                LegacyIdentifier(production.internalId,
                        when {
                            production.isSeason() -> MetaModel.MODEL_TYPE.season
                            production.isSeries() -> MetaModel.MODEL_TYPE.tvserie
                            production.isMovie() -> MetaModel.MODEL_TYPE.movie
                            else -> MetaModel.MODEL_TYPE.episode
                        })

    }
}
