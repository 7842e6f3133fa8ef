/*
 * Draws a full-width section header row. Caller-supplied content takes up the free space, an
 * optional brand pill follows it, and a forward arrow icon ends the row. A tap on the row goes
 * through actionClick with the given action and view model. A private preview renders the row with
 * sample text inside DSTheme.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.viewmodel.BaseComposeVM

@Composable
fun DSSubtitle(
    vm: BaseComposeVM,
    action: Action?,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    pillsLabel: String? = null
) {
    // The caller's modifier is chained between fillMaxWidth and actionClick, so the click handling
    // wraps everything the caller adds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .actionClick(action = action, vm = vm, false),
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this box all the width left after the pill and the icon. This keeps
        // those two pinned to the end even when content is null and the box is empty.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content?.invoke()
        }

        // The pill is drawn only when a label is given. With a null label it is left out, and
        // spacedBy then places no gap for it.
        pillsLabel?.let {
            DSPills(
                label = pillsLabel,
                size = PillsSize.SMALL,
                type = PillsType.BRAND
            )
        }

        DSIconImg(
            icon = DSIcon.ArrowForward,
            height = 20.dp,
            width = 20.dp
        )
    }
}

@Composable
@Preview
private fun DSSubtitlePreview() {
    DSTheme {
        // An anonymous empty BaseComposeVM and a null action are enough to render the row in the
        // preview.
        DSSubtitle(
            vm = object : BaseComposeVM() {},
            content = {
                androidx.compose.material.Text(
                    text = "Titre",
                    style = DSTheme.typography.display_title
                )
            },
            action = null,
            pillsLabel = "Labels"
        )
    }
}
