/*
 * Gson model mapping the JSON next, hasNext and total keys, each null when absent.
 */
package com.galbelix.archibien.app.disqus.model

import com.google.gson.annotations.SerializedName

class DisqusCursor {
    @SerializedName("next")
    var next: String? = null
    @SerializedName("hasNext")
    var hasNext: Boolean? = null
    @SerializedName("total")
    var total: Int? = null
}
