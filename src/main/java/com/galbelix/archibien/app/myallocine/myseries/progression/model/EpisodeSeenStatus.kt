/*
 * Models one episode's number, title and seen flag, which Gson deserializes from JSON.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class EpisodeSeenStatus : BaseGraphModelObject() {
    @SerializedName("number")
    var number: Int? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * This field has no SerializedName and a public setter, so Gson maps it by its field name or
     * code can assign it directly.
     */
    var seasonEpisodeName: String? = null
    @SerializedName("seen")
    var seen: Boolean? = null
}
