/*
 * Wraps the list of editorial reviews under the editorialReviews key.
 */
package com.galbelix.archibien.app.stats.model.api

import com.google.gson.annotations.SerializedName

class EditorialReviewList {

    @SerializedName("editorialReviews")
    val editorialReviews: List<EditorialReview>? = null
}
