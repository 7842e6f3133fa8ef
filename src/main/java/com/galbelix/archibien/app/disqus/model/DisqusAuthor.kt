/*
 * Gson model of a comment author with name, avatar and username, each nullable.
 */
package com.galbelix.archibien.app.disqus.model

import com.google.gson.annotations.SerializedName

class DisqusAuthor {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("avatar")
    var avatar: DisqusAvatar? = null
    @SerializedName("username")
    var username: String? = null
}
