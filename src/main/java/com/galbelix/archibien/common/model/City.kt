/*
 * Graph city with a name and a zip code.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.google.gson.annotations.SerializedName

class City : BaseGraphModelObject() {

    @SerializedName("name") var name: String? = null
    @SerializedName("zip") var zip: String? = null

    /**
     * Recomputed on each read: the inherited id and the type name Localization are passed to
     * GraphObjectMetaData.getGraphIdFromInternalId.
     */
    override val id: String get() = GraphObjectMetaData.getGraphIdFromInternalId("Localization", super.id)
}
