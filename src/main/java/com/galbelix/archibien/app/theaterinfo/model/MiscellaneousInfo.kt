/*
 * Pairs two strings with an accessibility URL that defaults to null.
 */
package com.galbelix.archibien.app.theaterinfo.model

data class MiscellaneousInfo(
    val first: String,
    val second: String,
    val accessibilityPlatformUrl: String? = null
)
