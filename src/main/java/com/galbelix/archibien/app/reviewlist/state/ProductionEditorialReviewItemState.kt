/*
 * Maps an EditorialReview onto a review list item, taking its rating as it is and building the
 * text from its JSON body.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.base.extensions.applicationContext

@Stable
open class ProductionEditorialReviewItemState(
    review: EditorialReview,
    reviewItemParams: ReviewItemParams
) : ReviewItemState<EditorialReview>(review, reviewItemParams) {
    /**
     * In these initializers review is the constructor parameter, not the overriding property. A
     * null bodyJson leaves the text null.
     */
    override val rating: Float? = review.rating
    override val review: AnnotatedString? =
        review.bodyJson?.fullText(applicationContext)

}
