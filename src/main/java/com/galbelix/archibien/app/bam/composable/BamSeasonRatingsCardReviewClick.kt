/*
 * Click handler that opens the season's user review list through the SeasonBamVM launcher. It does
 * nothing when no launcher is set.
 */
package com.galbelix.archibien.app.bam.composable

import android.content.Context

import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM
import com.galbelix.archibien.app.review.model.ReviewType

internal class BamSeasonRatingsCardReviewClick(
    private val vm: SeasonBamVM,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        vm.launchReviewListActivity?.invoke(context, ReviewType.USER)
    }
}
