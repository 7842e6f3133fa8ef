/*
 * Groups a season, its episodes' seen statuses and a percent value, as parsed from JSON by Gson.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.model

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class SeasonProgression : BaseGraphModelObject() {
    @SerializedName("season")
    var season: Season? = null
        private set

    @SerializedName("episodesSeenStatus")
    var episodeSeenStatus: List<EpisodeSeenStatus>? = null
        private set

    /**
     * Unlike season and the episode list, this has a public setter.
     */
    @SerializedName("percent")
    var percent: Int? = null
}
