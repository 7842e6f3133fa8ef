/*
 * Lists the moderation states a review can be in and maps each one to the parts of a warning
 * dialog: whether it is shown, and its title, message, confirm label, confirm action and optional
 * dismiss label. All text comes from string resources through applicationContext. ACCEPTED and
 * PUBLISHED get no dialog and a null title and message. DENIED and BLOCKED are the only states
 * with a second button and a confirm action other than dismissing.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.review.actions.ClickDeleteReview
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.DismissAlertDialog

enum class ReviewStatus {
    ACCEPTED,
    PUBLISHED,
    REPORTED,
    DENIED,
    PENDING,
    BLOCKED,
    MUST_BE_CHECKED,
    BEING_CHECKED,
}

/**
 * True for every state except ACCEPTED and PUBLISHED.
 */
fun ReviewStatus.shouldShowWarningDialog(): Boolean = when(this){
    ReviewStatus.REPORTED, ReviewStatus.DENIED, ReviewStatus.PENDING, ReviewStatus.BLOCKED,
    ReviewStatus.MUST_BE_CHECKED, ReviewStatus.BEING_CHECKED -> true
    else -> false
}

/**
 * DENIED and BLOCKED append a second paragraph, after a blank line, asking whether to edit or to
 * remove the review.
 */
fun ReviewStatus.warningDialogMessage(reviewTitle: String? = null) : String? = when(this){
    ReviewStatus.REPORTED -> applicationContext.getString(R.string.mac_review_status_reported_title)
    ReviewStatus.DENIED -> applicationContext.getString(R.string.mac_review_status_denied_title) + "\n\n" +
            applicationContext.getString(R.string.mac_want_to_modify_review)
    ReviewStatus.PENDING -> applicationContext.getString(R.string.mac_review_status_pending_title)
    // The review title fills the blocked message's format argument, and an empty string is used
    // when it is null.
    ReviewStatus.BLOCKED -> applicationContext.getString(R.string.mac_review_status_blocked_title, reviewTitle ?: "") + "\n\n" +
            applicationContext.getString(R.string.mac_want_to_remove_review)
    ReviewStatus.MUST_BE_CHECKED, ReviewStatus.BEING_CHECKED -> applicationContext.getString(R.string.mac_review_moderation_must_be_checked_message)
    else -> null
}

fun ReviewStatus.warningDialogTitle() : String? = when(this){
    ReviewStatus.REPORTED -> applicationContext.getString(R.string.mac_review_moderation_reported_title)
    ReviewStatus.DENIED -> applicationContext.getString(R.string.mac_review_moderation_denied_title)
    ReviewStatus.PENDING -> applicationContext.getString(R.string.mac_review_moderation_pending_title)
    // BLOCKED reuses the denied title.
    ReviewStatus.BLOCKED -> applicationContext.getString(R.string.mac_review_moderation_denied_title)
    ReviewStatus.MUST_BE_CHECKED, ReviewStatus.BEING_CHECKED -> applicationContext.getString(R.string.mac_review_moderation_must_be_checked_title)
    else -> null
}

/**
 * Rating and review are passed along for DENIED so the edit starts from the current values;
 * BLOCKED needs only the production id and whether it is a season.
 */
fun ReviewStatus.warningDialogConfirmAction(production: Production?, rating: Float, review: String?) : Action? =
    when(this){
        ReviewStatus.DENIED -> ClickRatingReview(production, rating, review)
        ReviewStatus.BLOCKED -> ClickDeleteReview(
            production?.id,
            production?.isSeason() == true
        )
        else -> DismissAlertDialog()
    }

/**
 * The labels follow the confirm actions: edit for DENIED, delete for BLOCKED and OK for the rest.
 */
fun ReviewStatus.warningDialogConfirmText() : String = when(this){
    ReviewStatus.DENIED -> applicationContext.getString(R.string.general_edit_button)
    ReviewStatus.BLOCKED -> applicationContext.getString(R.string.general_delete_button)
    else -> applicationContext.getString(R.string.general_ok)
}

/**
 * Only the two states that have a real confirm action get a cancel button.
 */
fun ReviewStatus.warningDialogDismissText() : String? = when(this){
    ReviewStatus.DENIED, ReviewStatus.BLOCKED -> applicationContext.getString(R.string.general_cancel_button)
    else -> null
}
