/*
 * Click handler that asks the BamVM's review-list launcher, if one is set, to open user reviews in
 * the given context.
 */
package com.galbelix.archibien.app.bam.composable

import android.content.Context

import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.review.model.ReviewType

internal class BamRatingsCardUserClick(
    private val vm: BamVM,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        vm.launchReviewListActivity?.invoke(context, ReviewType.USER)
    }
}
