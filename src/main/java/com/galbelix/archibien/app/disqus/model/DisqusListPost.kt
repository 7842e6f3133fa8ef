/*
 * Gson model with the same code, response and cursor keys as DisqusListCommentResponse, declared
 * directly rather than by extending DisqusResponse.
 */
package com.galbelix.archibien.app.disqus.model

import com.galbelix.archibien.base.model.NullSafeList
import com.google.gson.annotations.SerializedName

class DisqusListPost {

    @SerializedName("code")
    var code: Int? = null
    @SerializedName("response")
    var response: NullSafeList<DisqusComment>? = null
    @SerializedName("cursor")
    var cursor: DisqusCursor? = null
}
