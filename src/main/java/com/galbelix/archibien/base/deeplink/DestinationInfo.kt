/*
 * Carries a matched destination with its string parameters as a Parcelable, and its accessors
 * return null for absent keys.
 */
package com.galbelix.archibien.base.deeplink

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationInfo(
        val destination: Destination,
        val params: Map<String, String> = emptyMap()
) : Parcelable {
    fun section() = params["section"]
    fun code() = params["code"]
    fun list() = params["list"]
    fun rating() = params["rating"]
    fun filter() = params["filter"]
    fun scheme() = params["scheme"]

    /**
     * True only when section exactly equals one of these six strings.
     */
    val isHp: Boolean
        get() = arrayOf("movie", "tvseries", "streaming", "news", "programs", "athome").contains(section())
}
