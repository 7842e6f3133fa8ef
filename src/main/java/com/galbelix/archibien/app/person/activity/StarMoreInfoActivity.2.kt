package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

/**
 * Shows either the prize count framed by laurels or a no-prize text, then an optional nominations
 * line. Counts of zero or below take the empty branches.
 */
@Composable
fun StarRewardsHeader(
    wonSelectionCount: Int,
    selectionCount: Int
) {
    // Formatted on every call, even when the count is zero and this text is not shown.
    val prices = stringResource(R.string.selection_price, wonSelectionCount)
    // The same count both chooses the plural form and fills the format argument.
    val nominations = pluralStringResource(R.plurals.selection_nomination, selectionCount, selectionCount)
    Column(
        modifier = Modifier.padding(bottom = spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The laurel images only appear when at least one prize was won.
            if (wonSelectionCount > 0) {
                Image(
                    painter = painterResource(id = R.drawable.illustrations_laurier_left_big),
                    modifier = Modifier.size(30.dp)
                )
                Text(
                    text = prices,
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_callout_bold,
                )
                Image(
                    painter = painterResource(id = R.drawable.illustrations_laurier_right_big),
                    modifier = Modifier.size(30.dp)
                )
            } else {
                Text(
                    text = stringResource(R.string.star_rewards_no_prizes),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_callout_bold,
                )
            }
        }

        // With no nominations the line is left out, so no zero count is shown.
        if(selectionCount > 0) {
            Text(
                text = nominations,
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_text_medium
            )
        }
    }
}
