/*
 * Enumerates the sort orders a showtime list can ask for; each constant is serialized by Gson
 * under a name identical to its own, so the JSON value always matches the constant name.
 */
package com.galbelix.archibien.app.showtimelist.model

import com.google.gson.annotations.SerializedName

@Deprecated("use request.type.ShowtimeSorting", ReplaceWith("request.type.ShowtimeSorting", "request.type.ShowtimeSorting"))
enum class ShowtimeSorting {
    @SerializedName("NONE") NONE,
    @SerializedName("ALPHABETICAL") ALPHABETICAL,
    @SerializedName("REVERSE_ALPHABETICAL") REVERSE_ALPHABETICAL,
    @SerializedName("CLOSEST") CLOSEST,
    @SerializedName("PREVIEW") PREVIEW,
    @SerializedName("WEEKLY_POPULARITY") WEEKLY_POPULARITY,
    @SerializedName("REVERSE_RELEASE_DATE") REVERSE_RELEASE_DATE,
    @SerializedName("RELEASE_DATE") RELEASE_DATE,
    @SerializedName("SHOWTIME_DATE") SHOWTIME_DATE
}
