/*
 * Response envelope whose response holds a NullSafeList of comments, plus a cursor object.
 */
package com.galbelix.archibien.app.disqus.model

import com.galbelix.archibien.base.model.NullSafeList
import com.google.gson.annotations.SerializedName

class DisqusListCommentResponse : DisqusResponse<NullSafeList<DisqusComment>>() {
    @SerializedName("cursor")
    var cursor: DisqusCursor? = null
}
