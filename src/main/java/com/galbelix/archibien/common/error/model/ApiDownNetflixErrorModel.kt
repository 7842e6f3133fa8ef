/*
 * Maps the "api down" habillage JSON onto NetflixErrorModel. Each text getter returns the server
 * field when it is non-null and otherwise a bundled string resource, while header and default
 * image come only from resources.
 */
package com.galbelix.archibien.common.error.model

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.google.gson.annotations.SerializedName

/**
 * Model used for Netflix error for "api down" habillage
 */
class ApiDownNetflixErrorModel(

    @SerializedName("image_url")
    val habillageImageUrl: String? = null,

    @SerializedName("text_bold")
    val habillageTextBold: String? = null,

    @SerializedName("text_light")
    val habillageTextLight: String? = null,

    @SerializedName("entity_name")
    val habillageEntityName: String? = null

) : NetflixErrorModel() {

    /**
     * Local drawable used alongside image, which stays null when no image_url was sent.
     */
    override val defaultImage: Int?
        get() = R.drawable.netflix_empty_view_api_down

    /**
     * Getters run on every read, so fallback strings resolve through applicationContext at access
     * time, not when the JSON is parsed.
     */
    override val entityName: String
        get() = habillageEntityName
            ?: applicationContext.getString(R.string.netflix_empty_view_api_down_entity_name)

    override val header: String
        get() = applicationContext.getString(R.string.empty_view_api_down_title)

    override val image: String?
        get() = habillageImageUrl

    override val subtitle: String
        get() = habillageTextLight
            ?: applicationContext.getString(R.string.netflix_empty_view_api_down_text_light)

    override val title: String
        get() = habillageTextBold
            ?: applicationContext.getString(R.string.netflix_empty_view_api_down_text_bold)
}
