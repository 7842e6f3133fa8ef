/*
 * Click handler for a ratings card that opens the review list through the view model's launcher,
 * with the review type chosen from the editorial rating given at construction.
 */
package com.galbelix.archibien.app.bam.composable

import android.content.Context

import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.review.model.ReviewType

internal class BamRatingsCardEditorialClick(
    private val vm: BamVM,
    private val context: Context,
    private val editorialRating: Float?
) : Function0<Unit> {
    // Opens editorial reviews when an editorial rating exists, press reviews otherwise
    override fun invoke() {
        // When the view model holds no launcher, the click does nothing.
        vm.launchReviewListActivity?.invoke(
            context,
            if (editorialRating != null) ReviewType.EDITORIAL else ReviewType.PRESS
        )
    }
}
