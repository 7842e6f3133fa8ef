/*
 * An Action that tracks how far the user has watched a series, overall and per season.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.app.myallocine.myseries.progression.model.SeasonProgression
import com.google.gson.annotations.SerializedName

class Progression : Action() {

    /**
     * MACUserInteractions reads only a value above 0 as started; null counts as 0.
     */
    @SerializedName("globalPercent")
    var globalPercent: Int? = null
        private set

    @SerializedName("remainingEpisodes")
    var remainingEpisodes: Int? = null
        private set

    @SerializedName("seasons")
    var seasonProgression: List<SeasonProgression>? = null
        private set
}
