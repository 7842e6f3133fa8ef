/*
 * Renders a centred placeholder for empty content: an optional picture, title, description, button
 * and link, stacked in that fixed order. Each slot is left out entirely when its argument is null.
 * A single useSmallVersion flag switches every size and gap to a compact set. The outer Box
 * centres the column, and the column's side padding keeps long text wrapping inside it.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.conditional

@Composable
fun DSEmptyView(
    picture: DSEmptyViewPicture? = null,
    title: String? = null,
    description: String? = null,
    modifier: Modifier = Modifier,
    fillMaxSize: Boolean = true,
    button: (@Composable () -> Unit)? = null,
    link: (@Composable () -> Unit)? = null,
    useSmallVersion: Boolean = false,
) {
    // The caller's modifier goes on the Box, and the fillMaxSize flag is handed to conditional
    // together with a block that adds fillMaxSize().
    Box(
        modifier = modifier.conditional(fillMaxSize) {
            fillMaxSize()
        },
        contentAlignment = Alignment.Center,
    ) {
        // Only horizontal padding of spacing_40 is applied, so there is no extra space above the
        // first slot or below the last.
        Column(
            modifier = Modifier.padding(
                horizontal = spacing_40,
                vertical = 0.dp
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null picture reserves no space. The size halves in the compact version, from 184dp
            // to 92dp, and every picture gets the same generic content description.
            picture?.let {
                Image(
                    painter = painterResource(it.drawableId),
                    contentDescription = stringResource(R.string.content_description_image),
                    modifier = Modifier.size(if (useSmallVersion) 92.dp else 184.dp)
                )
            }
            // The top padding is applied even when no picture precedes the title, so the column's
            // first element can start 18dp (compact 8dp) below its top edge.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = if (useSmallVersion) 8.dp else 18.dp),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.display_subtitle,
                    textAlign = TextAlign.Center
                )
            }
            // The description gap is smaller than the title gap: 8dp, or 4dp in the compact
            // version.
            description?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = if (useSmallVersion) 4.dp else 8.dp),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_label,
                    textAlign = TextAlign.Center
                )
            }
            // A Spacer with only top padding takes that padding as its height, so the button sits
            // spacing_16 (compact spacing_8) below whatever came before.
            button?.let {
                val spacing = if (useSmallVersion) spacing_8 else spacing_16
                Spacer(modifier = Modifier.padding(top = spacing))
                it()
            }
            // The link gets its own gap after the button. With both slots present, the two gaps
            // stack; with no button, the link sits one gap below the description.
            link?.let {
                val spacing = if (useSmallVersion) spacing_8 else spacing_16
                Spacer(modifier = Modifier.padding(top = spacing))
                it()
            }
        }
    }
}

/**
 * Shows the default full-size layout with a picture and no actions, inside DSTheme.
 */
@Preview
@Composable
private fun DSEmptyViewPreview() {
    DSTheme {
        DSEmptyView(
            picture = DSEmptyViewPicture.Gravity,
            title = "Lorem ipsum",
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        )
    }

}

/**
 * Shows text plus a small primary button and no picture. The zero minimum height lets the button
 * shrink to its content.
 */
@Preview
@Composable
private fun DSEmptyViewPreviewButton() {
    DSEmptyView(
        picture = null,
        title = stringResource(R.string.empty_showtimes_userTheaters_title),
        description = stringResource(R.string.empty_showtimes_userTheaters_detail),
        button = {
            DSButton(
                text = R.string.cta_button_show_map,
                onActionClicked = { },
                modifier = Modifier.defaultMinSize(minHeight = 0.dp),
                type = ButtonType.PRIMARY,
                size = ButtonSize.SMALL,
            )
        },

        )
}

/**
 * Shows both action slots, with a button followed by a plain styled Text acting as the link.
 */
@Preview
@Composable
private fun DSEmptyViewPreviewNotLoggin() {
    DSEmptyView(
        picture = null,
        title = stringResource(R.string.empty_showtimes_log_title),
        description = stringResource(R.string.empty_showtimes_log_detail),
        button = {
            DSButton(
                text = R.string.sign_in_call_to_action,
                onActionClicked = { },
                modifier = Modifier.defaultMinSize(minHeight = 0.dp),
                type = ButtonType.PRIMARY,
                size = ButtonSize.SMALL,
            )
        },
        link = {
            Text(
                text = stringResource(R.string.sign_up_call_to_action),
                style = DSTheme.typography.body_text_bold,
                color = DSTheme.colors.content.content_brand,
                textAlign = TextAlign.Center
            )
        }
    )
}
