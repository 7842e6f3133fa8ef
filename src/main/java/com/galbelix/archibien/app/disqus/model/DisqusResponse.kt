/*
 * Open generic envelope pairing the JSON code with a response payload of type R.
 */
package com.galbelix.archibien.app.disqus.model

import com.google.gson.annotations.SerializedName

open class DisqusResponse<R> {
    @SerializedName("code")
    var code: Int? = null
    @SerializedName("response")
    var response: R? = null
}
