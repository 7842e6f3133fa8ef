/*
 * Maps a PressReview onto the shared review item state by copying rating and redirect URL as they
 * are. The displayed text is built from bodyJson.fullText with the application context.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.base.extensions.applicationContext

@Stable
class ProductionPressReviewItemState(
    review: PressReview,
    reviewItemParams: ReviewItemParams
) : ReviewItemState<PressReview>(review, reviewItemParams) {

    override val rating: Float? = review.rating

    /**
     * A null bodyJson leaves the review text null.
     */
    override val review: AnnotatedString? = review.bodyJson?.fullText(applicationContext)

    override val pressReviewRedirectUrl: String? = review.url

}
