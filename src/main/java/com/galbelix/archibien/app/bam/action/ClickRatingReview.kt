/*
 * Holds a rating with a production and a review, either of which may be null.
 */
package com.galbelix.archibien.app.bam.action

import com.galbelix.archibien.base.model.Production

data class ClickRatingReview(
    val production: Production?,
    val rating: Float,
    val review: String?
) : BamAction()
