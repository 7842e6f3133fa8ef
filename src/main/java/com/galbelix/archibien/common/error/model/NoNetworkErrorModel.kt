/*
 * Maps the "no network" habillage JSON onto NetflixErrorModel. A null field, such as a missing
 * text_bold, makes its getter fall back to a bundled string resource, so title, subtitle and
 * entityName are never null.
 */
package com.galbelix.archibien.common.error.model

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.google.gson.annotations.SerializedName

/**
 * Model used for Netflix error for "no network" habillage
 */
class NoNetworkErrorModel(

    @SerializedName("image_url")
    val habillageImageUrl: String? = null,

    @SerializedName("text_bold")
    val habillageTextBold: String? = null,

    @SerializedName("text_light")
    val habillageTextLight: String? = null,

    @SerializedName("entity_name")
    val habillageEntityName: String? = null

) : NetflixErrorModel() {

    override val defaultImage: Int?
        get() = R.drawable.netflix_empty_view_no_network

    override val entityName: String
        get() = habillageEntityName
            ?: applicationContext.getString(R.string.netflix_empty_view_no_network_entity_name)

    /**
     * Header ignores the habillage fields and always reads the same resource as the api down
     * model.
     */
    override val header: String
        get() = applicationContext.getString(R.string.empty_view_api_down_title)

    /**
     * Null when image_url is absent, in which case defaultImage supplies the local drawable.
     */
    override val image: String?
        get() = habillageImageUrl

    override val subtitle: String
        get() = habillageTextLight
            ?: applicationContext.getString(R.string.netflix_empty_view_no_network_text_light)

    override val title: String
        get() = habillageTextBold
            ?: applicationContext.getString(R.string.netflix_empty_view_no_network_text_bold)
}
