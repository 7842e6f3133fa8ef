/*
 * Declares fields shared by search results typed as theater or city; Gson reads Type from THEATER
 * or CITY strings.
 */
package com.galbelix.archibien.base.data

import com.google.gson.annotations.SerializedName

interface SearchItem {
    val id: String
    val type: Type
    val title: String?
    val subtitle: String?
    val imageUrl: String?
    val date: Long
    val extra: Any?

    enum class Type {
        @SerializedName("THEATER") THEATER,
        @SerializedName("CITY") CITY,
    }
}
