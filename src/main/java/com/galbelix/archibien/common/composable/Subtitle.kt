/*
 * Draws a full-width, tappable subtitle row. On the left are an optional 20dp icon and a
 * single-line title, then an optional small pill, and a forward arrow at the end. The click action
 * covers the whole row and defaults to a ClickBlockSubtitle built from the same subtitle.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.state.BaseState

/**
 * The state goes to actionClick together with the action. Callers may replace the default action,
 * or pass null. Callers may also override the padding, whose default leaves the top at zero.
 */
@Composable
fun DSSubtitle(
    state: BaseState,
    subtitle: BlockSubtitle,
    subtitleClickAction: Action? = ClickBlockSubtitle(subtitle),
    paddingValues: PaddingValues = PaddingValues(
        start = spacing_16,
        end = spacing_16,
        bottom = spacing_16,
    ),
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(paddingValues)
        .actionClick(
            action = subtitleClickAction,
            state = state
        )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the icon and title all the width left over after the pill and arrow. A
        // long title is then cut with an ellipsis instead of pushing the arrow out of the row.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an icon, the title starts flush at the left edge, since spacedBy only adds
            // gaps between children.
            subtitle.icon?.let {
                Image(it, Modifier.size(20.dp))
            }

            Text(
                text = stringResource(id = subtitle.title),
                style = DSTheme.typography.body_text_bold,
                color = contentColorFor(DSTheme.colors.background.background_primary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // pills label is optionnel
        subtitle.pillsLabel?.let {
            // The pill's type and icon come from the same subtitle, but the pill is only shown
            // when pillsLabel is set.
            DSPills(
                label = it,
                type = subtitle.pillsType,
                size = PillsSize.SMALL,
                icon = subtitle.pillsIcon
            )
        }

        DSIconImg(
            DSIcon.ArrowForward,
            20.dp,
            20.dp,
            iconTint = DSTheme.colors.content.content_secondary
        )
    }
}
