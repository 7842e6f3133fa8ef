package com.galbelix.archibien.app.reviewlist.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.viewmodel.ReviewListVM
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSFloatingActionButton

/**
 * Write-review button for the review list; it reads the review type state, so it appears and
 * disappears as the list type changes.
 */
internal class ReviewListPageFab(
    private val vm: ReviewListVM,
    private val reviewType: MutableState<ReviewType>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the state value during composition makes this recompose whenever the review type
        // changes.
        val reviewListType = reviewType.value
        // the fab is only shown for the user review list
        if (reviewListType == ReviewType.USER) {
            // The click action captures production, local rating and local review as they are at
            // composition time; a missing local rating is sent as 0f.
            DSFloatingActionButton(
                contentDescription = stringResource(R.string.reviews_writeReview_button),
                modifier = Modifier
                    .padding(end = spacing_16, bottom = spacing_16)
                    .actionClick(
                        action = ClickRatingReview(
                            production = vm.bamVM.production.value,
                            localRating = vm.bamVM.macUserLocalRating.value ?: 0f,
                            localReview = vm.bamVM.macUserLocalReview.value,
                        ),
                        eventListener = vm,
                    ),
                iconResourceId = DSIcon.Pen,
            )
        }
    }
}
