/*
 * Holds a URL deserialized by Gson; only this class can set it.
 */
package com.galbelix.archibien.app.theater.model

import com.google.gson.annotations.SerializedName

/**
 * Accessibility platform model
 *
 */
class AccessibilityPlatform {

    @SerializedName("url")
    var url: String? = null
        private set

}
