/*
 * Holds one editorial review as parsed by Gson: an optional rating, a plain body and a structured
 * body.
 */
package com.galbelix.archibien.app.stats.model.api

import com.galbelix.archibien.common.model.text.BodyJson
import com.google.gson.annotations.SerializedName

class EditorialReview {

    @SerializedName("rating")
    val rating: Float? = null

    @SerializedName("body")
    val body: String? = null

    @SerializedName("body_json")
    var bodyJson: BodyJson? = null;
}
