/*
 * Lists the release categories that Gson reads from JSON string values.
 */
package com.galbelix.archibien.common.model

import com.google.gson.annotations.SerializedName

/**
 * Each annotation repeats its constant's name, so renaming a constant leaves parsing unchanged
 * only while its annotation keeps the old text.
 */
enum class ReleaseType {
    @SerializedName("ONLY_ON_NETFLIX")
    ONLY_ON_NETFLIX,
    @SerializedName("COMING_SOON_ON_NETFLIX")
    COMING_SOON_ON_NETFLIX,
    @SerializedName("TO_VOD")
    TO_VOD,
    @SerializedName("HAS_RELEASE")
    HAS_RELEASE,
    @SerializedName("HAS_THEATER_RELEASE")
    HAS_THEATER_RELEASE,
    @SerializedName("NOW_PLAYING")
    NOW_PLAYING,
    @SerializedName("TO_DVD")
    TO_DVD,
    @SerializedName("COMING_SOON")
    COMING_SOON
}
