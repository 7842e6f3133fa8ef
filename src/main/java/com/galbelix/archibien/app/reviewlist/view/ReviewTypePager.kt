/*
 * Passes the binding, the displayed review types, the entity name and the selected type unchanged
 * to BaseReviewTypePager, and adds nothing of its own.
 */
package com.galbelix.archibien.app.reviewlist.view

import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class ReviewTypePager(binding: ViewPagerCommonBinding,
                      displayedReviewTypes: List<ReviewType>,
                      entityName: String?,
                      selectedReview: ReviewType)
    : BaseReviewTypePager(binding, displayedReviewTypes, entityName, selectedReview)
