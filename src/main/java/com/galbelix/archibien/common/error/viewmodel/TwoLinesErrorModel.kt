package com.galbelix.archibien.common.error.viewmodel

import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig

/**
 * @param drawable icon displayed above title
 * @param title is bold
 * @param subtitle the 2nd line of text
 * @param buttonText the text to display inside the reload button
 */
open class TwoLinesErrorModel(
    var drawable: Int,
    var title: String,
    var subtitle: String,
    var buttonText: String? = null
) : ErrorViewConfig() {

    /**
     * Equality ignores drawable and buttonText, so models with the same title and subtitle are
     * equal even with different icons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TwoLinesErrorModel
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    /**
     * Hashes only the fields equals compares; since they are var, changing them changes the hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }
}
