/*
 * Gson maps the JSON string FEATURE_FILM to this enum's only constant.
 */
package com.galbelix.archibien.app.movielist.request

import com.google.gson.annotations.SerializedName

enum class MovieType {
    @SerializedName("FEATURE_FILM") FEATURE_FILM;
}
