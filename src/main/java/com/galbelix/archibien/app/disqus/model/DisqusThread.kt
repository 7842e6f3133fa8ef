/*
 * Gson model holding only a thread id from the JSON id key.
 */
package com.galbelix.archibien.app.disqus.model

import com.google.gson.annotations.SerializedName

class DisqusThread {
    @SerializedName("id")
    var id: String? = null
}
