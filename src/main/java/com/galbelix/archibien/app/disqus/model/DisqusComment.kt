/*
 * Gson model of one comment, where message is read from raw_message.
 */
package com.galbelix.archibien.app.disqus.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class DisqusComment {

    /**
     * True when parent holds any non-null value.
     */
    val isResponse: Boolean
        get() = parent != null

    @SerializedName("id")
    var id: String? = null
    @SerializedName("thread")
    var thread: String? = null
    @SerializedName("parent")
    var parent: String? = null
    @SerializedName("author")
    var author: DisqusAuthor? = null
    @SerializedName("raw_message")
    var message: String? = null
    @SerializedName("createdAt")
    var createdAt: Date? = null

    /**
     * Gson skips transient fields, so parentComment stays null unless code sets it.
     */
    @Transient
    var parentComment: DisqusComment? = null
}
