/*
 * Draws a one-row notification bar with a single-line bold title and a single-line regular
 * description, optionally followed by a small primary button. The caller's modifier styles the
 * whole bar, while a separate modifier reaches only the button, so any click handling is attached
 * from outside instead of through a callback parameter. The share-reminder variant fills this
 * general bar from string resources.
 */
package com.galbelix.archibien.common.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8

@Composable
fun DSSnackbar(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    hasButton: Boolean = true,
    @StringRes buttonText: Int = 0,
    buttonIcon: DSIcon? = null,
    buttonActionClickModifier: Modifier = Modifier,
) {
    // Background and rounded shape come before padding, so the reversed fill extends under the 16
    // padding and the content sits inside it.
    Row(
        modifier = modifier
            .background(DSTheme.colors.background.background_secondary_reversed, DSTheme.shapes.radius_16)
            .padding(spacing_16),
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the texts all the width left after the button, so a long title or
        // description is cut with an ellipsis instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = DSTheme.colors.content.content_primary_reversed,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DSTheme.typography.body_caption_bold
            )
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = DSTheme.colors.content.content_primary_reversed,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DSTheme.typography.body_caption_regular
            )
        }
        if (hasButton) {
            // No click handler is passed here, so any action must arrive through
            // buttonActionClickModifier.
            DSButton(
                text = buttonText,
                icon = buttonIcon,
                type = ButtonType.PRIMARY,
                size = ButtonSize.SMALL,
                modifier = buttonActionClickModifier,
            )
        }
    }
}

@Composable
fun ShareReminderSnackbar(
    modifier: Modifier = Modifier,
    buttonActionClickModifier: Modifier = Modifier
) {
    // Title and description come from string resources, and hasButton is false, so only the two
    // text lines are drawn.
    DSSnackbar(
        title = stringResource(R.string.share_reminder_title),
        description = stringResource(R.string.share_reminder_description),
        modifier = modifier,
        hasButton = false,
        buttonText = R.string.share,
        buttonIcon = DSIcon.ShareAndroid,
        buttonActionClickModifier = buttonActionClickModifier,
    )
}
