/*
 * Lists the target placement values Gson maps through their SerializedName strings, which match
 * the constant names; under Gson's default enum handling, a JSON value outside this set parses to
 * null.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.google.gson.annotations.SerializedName

enum class OperationTargetParams {
    @SerializedName("THEATER_PAGE")
    THEATER_PAGE,

    @SerializedName("CAROUSEL_ITEM")
    CAROUSEL_ITEM,

    @SerializedName("MOBILE_BOTTOM_BANNER")
    MOBILE_BOTTOM_BANNER,

    @SerializedName("NEWS")
    NEWS,

    @SerializedName("OTHERTRAILERS")
    OTHERTRAILERS,

    @SerializedName("PLAYERFOOTER")
    PLAYERFOOTER,

    @SerializedName("PLAYERLIST")
    PLAYERLIST,

    @SerializedName("POSTROLL")
    POSTROLL,
}
