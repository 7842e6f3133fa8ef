/*
 * Editorial rating widget model: the rating comes straight from the review, and the legend is
 * always an empty string rather than null.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.app.stats.model.api.EditorialReview

class EditorialAverageRatingVM : AverageRatingVM<EditorialReview>() {
    override fun legend(data: EditorialReview): String {
        return ""
    }

    override fun rating(data: EditorialReview): Float? {
        return data.rating
    }
}
