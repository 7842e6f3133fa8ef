/*
 * An Action that also carries the rating and review content.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.google.gson.annotations.SerializedName

class Opinion : Action() {

    @SerializedName("content")
    var content: OpinionContent? = null
}
