/*
 * Renders a section header row from a BlockHeader: a title, an optional subtitle under it, an
 * optional count after a dot, and a trailing arrow when a click action is given. There are two
 * overloads. The BaseState one builds a SimpleVM subscribed to an action handler and passes it to
 * the BaseComposeVM one, which lays out the row and routes row clicks through actionClick with
 * that vm.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.base.viewmodel.SimpleVM

/**
 * Header layout: the text group takes all spare width and the arrow, when present, sits at the
 * end, so long titles ellipsize rather than push the arrow out.
 */
@Composable
fun DSSectionHeader(
    vm: BaseComposeVM,
    header: BlockHeader,
    headerClickAction: Action? = null,
    paddingValues: PaddingValues = PaddingValues(start = spacing_8, end = spacing_16, bottom = spacing_16)
) {
    // The whole padded row is the click target, and headerClickAction is dispatched through vm by
    // actionClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .actionClick(headerClickAction, vm, false),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets this group shrink to the width the arrow leaves; spacedBy puts spacing_4
        // between text, dot and count.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(weight = 1f),
            horizontalArrangement = Arrangement.spacedBy(spacing_4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both null and "" count as no subtitle, so an empty subtitle gives the single-line
            // title layout below rather than a blank second line.
            if (!header.subtitle.isNullOrEmpty()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title text is uppercased only when the Dday font is on and hasDdayUpperCase
                    // is set; the font flag alone changes only the style.
                    Text(
                        text = if (header.useDdayFont && header.hasDdayUpperCase)
                            header.title.uppercase()
                        else header.title,
                        color = contentColorFor(DSTheme.colors.background.background_primary),
                        style = if (header.useDdayFont) DSTheme.typography.dday_display_title else DSTheme.typography.display_subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The subtitle follows the same uppercase and Dday-font rules as the title,
                    // but uses the secondary content colour and body_text_medium as its plain
                    // style.
                    Text(
                        text = if (header.useDdayFont && header.hasDdayUpperCase)
                            header.subtitle.uppercase()
                        else header.subtitle,
                        color = DSTheme.colors.content.content_secondary,
                        style = if (header.useDdayFont) DSTheme.typography.dday_display_title else DSTheme.typography.body_text_medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            } else {
                // Same title rendering as in the subtitle branch, without the column wrapper.
                Text(
                    text = if (header.useDdayFont && header.hasDdayUpperCase)
                        header.title.uppercase()
                    else header.title,
                    color = contentColorFor(DSTheme.colors.background.background_primary),
                    style = if (header.useDdayFont) DSTheme.typography.dday_display_title else DSTheme.typography.display_subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // A 4dp secondary-coloured circle separates the text from the count, and both appear
            // only when count is non-null.
            if (header.count != null) {
                Box(
                    Modifier
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(DSTheme.colors.content.content_secondary)
                        .align(Alignment.CenterVertically)
                )
                // toInt() turns the count into a whole number for the label, so a floating value
                // such as 5.0 shows as 5.
                Text(
                    text = header.count!!.toInt().toString(),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.display_subtitle,
                )
            }
        }
        // The arrow is drawn only when a click action exists, as a visible cue that the row is
        // clickable.
        if (headerClickAction != null) {
            DSIconImg(
                icon = DSIcon.ArrowForward,
                24.dp,
                24.dp,
                modifier = Modifier.padding(start = spacing_8),
                iconTint = DSTheme.colors.switchTrack
            )
        }
    }
}

/**
 * Overload for callers that hold a BaseState instead of a view model; it supplies a view model
 * that sends header clicks to a handler.
 */
@Composable
fun DSSectionHeader(
    state: BaseState,
    header: BlockHeader,
    headerClickAction: Action? = null,
    paddingValues: PaddingValues = PaddingValues(start = spacing_8, end = spacing_16, bottom = spacing_16),
    actionHandler: ActionHandler? = null
) {
    // Clicks go to the given handler, or to the state when there is none
    val lifecycleOwner = LocalLifecycleOwner.current
    val handler = actionHandler ?: state
    // Keyed on lifecycleOwner and handler, so recomposition reuses the same SimpleVM and its
    // subscription, and a new one is built and subscribed only when either key changes.
    val vm = remember(lifecycleOwner, handler) {
        SimpleVM().apply { setActionSubscription(lifecycleOwner, handler) }
    }
    DSSectionHeader(vm, header, headerClickAction, paddingValues)
}
