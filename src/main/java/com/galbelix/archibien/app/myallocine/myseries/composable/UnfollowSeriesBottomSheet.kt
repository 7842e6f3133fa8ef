/*
 * Draws a confirmation sheet for unfollowing a series: a centered title and explanatory text
 * stacked above a row of two equal-width buttons. Cancel only calls closeSheet on the passed
 * BottomSheetState. The danger button instead gets, through actionClick and the given view model,
 * a MACSerieFollowUnfollowItemClick built from the series.
 */
package com.galbelix.archibien.app.myallocine.myseries.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme

/**
 * series is nullable. When it is null, no MACSerieFollowUnfollowItemClick is built and actionClick
 * receives null as its action.
 */
@Composable
fun UnfollowSeriesBottomSheet(
    modalBottomSheetState: BottomSheetState,
    vm: BaseComposeVM,
    series: Series?,
) {
    // The spacing_16 outer padding stacks with the first spacing_16 Spacer, so the title sits two
    // spacing_16 steps below the sheet's top edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(height = spacing_16))

        Text(
            text = stringResource(id = R.string.tvshow_unfollow_modal_title),
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_callout_bold,
            textAlign = TextAlign.Center
        )

        // The title and text are separated by the smaller spacing_8 gap, while the text is
        // separated from the buttons by spacing_16.
        Spacer(modifier = Modifier.height(height = spacing_8))

        Text(
            text = stringResource(id = R.string.tvshow_unfollow_modal_text),
            color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_text_medium,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(height = spacing_16))

        // Both buttons take weight 1f, so once the spacing_8 gap is removed, each one gets exactly
        // half of the remaining row width.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = spacing_8),
            verticalAlignment = Alignment.Top
        ) {
            // Cancel uses a direct onActionClicked lambda, so it never builds an action or touches
            // the view model.
            DSButton(
                positionModifier = Modifier.weight(weight = 1f),
                modifier = Modifier.fillMaxWidth(),
                text = R.string.general_cancel_button,
                size = ButtonSize.LARGE,
                type = ButtonType.PRIMARY,
                onActionClicked = { modalBottomSheetState.closeSheet() },
            )

            // Unlike cancel, this choice has no direct lambda and relies solely on
            // actionClickModifier to pass its action to the view model.
            DSButton(
                positionModifier = Modifier.weight(weight = 1f),
                modifier = Modifier.fillMaxWidth(),
                text = R.string.tvshow_unfollow_modal_button,
                size = ButtonSize.LARGE,
                type = ButtonType.DANGER,
                actionClickModifier = Modifier.actionClick(
                    action = series?.let { MACSerieFollowUnfollowItemClick(data = series) },
                    vm = vm),
            )
        }
    }
}
