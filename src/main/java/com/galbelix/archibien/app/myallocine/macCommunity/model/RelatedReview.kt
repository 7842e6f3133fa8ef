/*
 * A Gson model for the review tied to an action, with its author, entity and body.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.model

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.model.Production
import com.google.gson.annotations.SerializedName

class RelatedReview {

    /** User who created the critic */
    @SerializedName("author")
    var author: User? = null

    /** Review related entity */
    @SerializedName("relatedEntity")
    var relatedEntity: Production? = null
        /**
         * Only Gson, writing by reflection, fills this field from outside the class.
         */
        private set

    /** Review content */
    @SerializedName("body")
    var body: String? = null
}
