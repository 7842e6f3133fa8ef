/*
 * Maps the "search" habillage JSON onto NetflixErrorModel, with a search-specific header and
 * default drawable. Every text getter prefers the server value and falls back to a bundled string
 * resource when that value is null.
 */
package com.galbelix.archibien.common.error.model

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.google.gson.annotations.SerializedName

/**
 * Model used for Netflix error for "search" habillage
 */
class SearchNetflixErrorModel(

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
        get() = R.drawable.netflix_empty_view_search

    override val entityName: String
        get() = habillageEntityName
            ?: applicationContext.getString(R.string.netflix_empty_view_search_entity_name)

    /**
     * Header comes only from resources, never from the JSON.
     */
    override val header: String
        get() = applicationContext.getString(R.string.empty_view_search_title)

    override val image: String?
        get() = habillageImageUrl

    /**
     * Declared nullable as in the base class, yet the resource fallback means this getter never
     * returns null.
     */
    override val subtitle: String?
        get() = habillageTextLight
            ?: applicationContext.getString(R.string.netflix_empty_view_search_text_light)

    override val title: String
        get() = habillageTextBold
            ?: applicationContext.getString(R.string.netflix_empty_view_search_text_bold)
}
