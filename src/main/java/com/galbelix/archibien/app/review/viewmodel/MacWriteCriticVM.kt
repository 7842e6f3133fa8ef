/*
 * Supplies the write-critic screen with a Bam's review text and rating, a blue dark star style,
 * and the actions its buttons raise. Removal and sharing are offered only once the Bam carries
 * non-empty review text or a rating.
 */
package com.galbelix.archibien.app.review.viewmodel

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.review.actions.ClickCloseReview
import com.galbelix.archibien.app.review.actions.ClickShareReview
import com.galbelix.archibien.app.review.actions.ClickUserReviewRemoval
import com.galbelix.archibien.app.review.actions.ClickValidateReview
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.widget.FiveStarsView

class MacWriteCriticVM : WriteCriticVM<Bam>() {

    override var starColor: Int? = ContextCompat.getColor(context, R.color.blue)

    override var starStyle: FiveStarsView.Style = FiveStarsView.Style.DARK

    override fun criticText(): String? =
        dataValue?.review

    override fun criticRating(): Float? =
        dataValue?.rating

    /**
     * Returns true when the review text is non-empty or isRated() reports true. A null dataValue
     * makes both tests fail, so the result is false.
     */
    override fun isRemovable(): Boolean =
        !dataValue?.review.isNullOrEmpty() || dataValue?.isRated() == true

    override fun isSharable(): Boolean =
        !dataValue?.review.isNullOrEmpty() || dataValue?.isRated() == true

    fun clickValidateReview(): ClickValidateReview {
        // Sets isSendingCritic before returning the action, so the in-progress state is already up
        // when the action is dispatched.
        isSendingCritic.set(true)
        return ClickValidateReview()
    }

    fun clickShareReview(): ClickShareReview = ClickShareReview()

    fun clickCloseReview(): ClickCloseReview = ClickCloseReview()

    override fun removalClickAction(): Action? = ClickUserReviewRemoval(data)

}
