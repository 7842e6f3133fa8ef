/*
 * Gson model whose url property is read from the JSON "cache" key.
 */
package com.galbelix.archibien.app.disqus.model

import com.google.gson.annotations.SerializedName

class DisqusAvatar {
    @SerializedName("cache")
    var url: String? = null
}
