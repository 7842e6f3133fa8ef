/*
 * This click handler asks the view model to open the review list for followees. If no launcher is
 * set, the click does nothing.
 */
package com.galbelix.archibien.app.bam.composable

import android.content.Context
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.review.model.ReviewType

internal class BamSocialCardFolloweeReviewsClick(private val vm: BamVM, private val context: Context) :
    Function0<Unit> {
    override fun invoke() {
        vm.launchReviewListActivity?.invoke(
            context,
            ReviewType.FOLLOWEES,
        )
    }
}
