/*
 * Gson-mapped press review holding the author name, the review text as a plain string and as
 * structured BodyJson, an optional rating and link, and the publishing Company. Every field is
 * nullable and starts as null, so any key absent from the JSON stays null.
 */
package com.galbelix.archibien.app.review.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.common.model.Company
import com.galbelix.archibien.common.model.text.BodyJson
import com.google.gson.annotations.SerializedName

/**
 * "critique de la presse" review model
 */
class PressReview : BaseGraphModelObject() {

    @SerializedName("authorName")
    var authorName: String? = null

    @SerializedName("body")
    var body: String? = null

    /**
     * Read from the "body_json" key, separate from the plain "body" string.
     */
    @SerializedName("body_json")
    var bodyJson: BodyJson? = null

    @SerializedName("rating")
    var rating: Float? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("company")
    var company: Company? = null

}
