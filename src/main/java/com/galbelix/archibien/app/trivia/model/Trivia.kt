/*
 * A Gson-mapped trivia record with a title and a body that comes either as structured JSON or as a
 * plain HTML string.
 */
package com.galbelix.archibien.app.trivia.model

import com.galbelix.archibien.common.model.text.BodyJson
import com.google.gson.annotations.SerializedName

class Trivia {
    @SerializedName("title")
    var title: String? = null

    /**
     * TriviaVM reads only oldBody, so this structured body is not shown by that view model.
     */
    @SerializedName("body_json")
    var body: BodyJson? = null

    // older format without `body_json`
    @SerializedName("body")
    var oldBody: String? = null
}
