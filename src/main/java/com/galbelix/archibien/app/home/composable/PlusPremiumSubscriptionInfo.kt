/*
 * Draws a card for premium Plus members: a title row with a premium icon and a status badge, a
 * subtitle about managing the subscription, and a cancel link with a chevron. The passed
 * PlusPageState is not used for layout. It is only handed to actionClick, together with a
 * ClickCancelPlusSubscription action, when the cancel link is tapped. All colours and text styles
 * come from DSTheme, so the card must be composed inside DSTheme, as the preview does. The object
 * at the end holds two ready-made composable lambdas: a padded state label and the card built with
 * a default PlusPageState.
 */
@file:Suppress("FunctionName")

package com.galbelix.archibien.app.home.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.action.ClickCancelPlusSubscription
import com.galbelix.archibien.app.plus.viewmodel.PlusPageState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.DarkLightPreviews
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSTheme

/**
 * The caller's modifier comes first in the outer Surface chain, so anything it sets is applied
 * before the card's own full width and 8dp padding.
 */
@Composable
fun PlusPremiumSubscriptionInfo(
    state: PlusPageState,
    modifier: Modifier = Modifier
) {
    // The 8dp padding is in the modifier chain, before the shape, colour and shadow are drawn, so
    // it acts as an outer margin around the card.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = RoundedCornerShape(8.dp),
        color = DSTheme.colors.background.background_brand10,
        shadowElevation = 6.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title, the premium icon and the badge are centred on one line.
            Row (verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.plus_premium_member_title),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold
                )

                Image(
                    painter = painterResource(id = DSIcon.Premium.drawableId),
                    modifier = Modifier.padding(start = 4.dp),
                    contentDescription = stringResource(R.string.content_description_icon)
                )
                // Pushes the badge to the end of the row
                Spacer(Modifier.weight(1f))

                // The badge uses the stronger brand background with 4dp corners, so it stands out
                // against the card's lighter brand10 colour.
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = DSTheme.colors.background.background_brand,
                ) {
                    Text(
                        text = "Status",
                        color = DSTheme.colors.content.content_primary,
                        style = DSTheme.typography.body_small_medium,
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)
                    )
                }
            }
            // The 8dp top padding separates the subtitle from the title row.
            Text(
                text = stringResource(R.string.premium_member_subscribtion_management_subtitle_android),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_small_regular,
                modifier = Modifier.padding(top = 8.dp)
            )
            // Padding comes before actionClick in the chain, so the 8dp gap above the link does
            // not respond to taps, while the text and the chevron both do.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .actionClick(action = ClickCancelPlusSubscription(), state = state),
            ) {
                // Top alignment keeps the 16dp chevron level with the first line of the cancel
                // text.
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(id = R.string.premium_cancel_text),
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_label_bold,
                    )
                    DSIconImg(
                        icon = DSIcon.ChevronForward,
                        width = 16.dp,
                        height = 16.dp,
                        iconTint = DSTheme.colors.content.content_secondary,
                        modifier = Modifier.Companion.padding(start = 1.dp),
                    )
                }
            }
        }
    }

}

/**
 * Renders the card in both dark and light mode with a default PlusPageState. DSTheme wraps it
 * because every colour and style is read from DSTheme.
 */
@DarkLightPreviews
@Composable
private fun PlusPremiumSubscriptionInfoPreview() = DSTheme {
    PlusPremiumSubscriptionInfo(PlusPageState())
}

/**
 * Holds composable lambdas that can be reused without building them again on each call.
 */
object ComposableSingletonsPlusPremiumSubscriptionInfoKt {
    internal val `lambda-1`:
            @Composable
            () -> Unit =
        @Composable {
            // Shows the subscription state text in the important primary colour, with 8dp
            // horizontal and 4dp vertical padding.
            Text(
                text = stringResource(id = R.string.premium_member_subscribtion_management_state),
                modifier =
                    androidx.compose.ui.Modifier.padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
                color = DSTheme.colors.content.content_primary_important,
                style = DSTheme.typography.body_label_medium,
            )
        }

    internal val `lambda-2`:
            @Composable
            () -> Unit =
        @Composable {
            // Builds the card the same way as the preview, with a default PlusPageState.
            PlusPremiumSubscriptionInfo(PlusPageState())
        }
}
