/*
 * Holds the JSON media type for OkHttp, parsed once on first use.
 */
package com.galbelix.data.model

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {
    val JSON: MediaType by lazy { "application/json".toMediaType() }
}
