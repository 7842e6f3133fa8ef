/*
 * Maps card names in JSON to constants through Gson, and each constant carries the string resource
 * id of its filter title.
 */
package com.galbelix.archibien.app.theaterinfo.model

import com.galbelix.archibien.R
import com.google.gson.annotations.SerializedName

/**
 * stringId is a resource id, so it must be looked up in resources before it is shown.
 */
enum class LoyaltyCardFilter(var stringId: Int) {
    @SerializedName("CCU")
    CCU(R.string.nearby_theaters_filter_ccu_title),

    @SerializedName("CINE_CARTE_CIP")
    CINE_CARTE_CIP(R.string.nearby_theaters_filter_cip_title),

    @SerializedName("CINECHEQUE")
    CINECHEQUE(R.string.nearby_theaters_filter_cinecheque_title),

    @SerializedName("LE_PASS")
    LE_PASS(R.string.nearby_theaters_filter_cinepass_title),

    @SerializedName("UGC_ILLIMITE")
    UGC_ILLIMITE(R.string.nearby_theaters_filter_ugc_title)
}
