/*
 * Builds a review warning dialog whose title, message, button texts and confirm action all come
 * from extension functions on the review status. When the status is null, every dialog field is
 * null.
 */
package com.galbelix.archibien.common.composable

import com.galbelix.archibien.app.myallocine.common.model.ReviewStatus
import com.galbelix.archibien.app.myallocine.common.model.warningDialogConfirmAction
import com.galbelix.archibien.app.myallocine.common.model.warningDialogConfirmText
import com.galbelix.archibien.app.myallocine.common.model.warningDialogDismissText
import com.galbelix.archibien.app.myallocine.common.model.warningDialogMessage
import com.galbelix.archibien.app.myallocine.common.model.warningDialogTitle
import com.galbelix.archibien.base.model.Production

/**
 * Production, rating and review are used only to build the confirm action.
 */
class ShowReviewRatingAlertDialogAction(
    reviewStatus: ReviewStatus?,
    production: Production?,
    rating: Float,
    review: String?
) : ShowAlertDialogAction(
    title = reviewStatus?.warningDialogTitle(),
    text = reviewStatus?.warningDialogMessage(),
    confirmText = reviewStatus?.warningDialogConfirmText(),
    dismissText = reviewStatus?.warningDialogDismissText(),
    confirmAction = reviewStatus?.warningDialogConfirmAction(
        production = production,
        rating = rating,
        review = review
    )
)
