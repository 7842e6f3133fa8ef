/*
 * Draws a wrapping group of selectable chips from a ChipsListState, along with the chip widget
 * used for each entry. ChipsFlowBlock shows an optional title, then an optional "no selection"
 * chip, then one chip per item with a non-empty title. For each chip it remembers the entry's
 * isSelected holder and passes that holder's value to DSChips. Clicks are sent back to the state
 * through noSelectionChipsClicked or selectChips. DSChips picks the background, text colour and
 * border from the selected flag, and is clickable only when a callback is given.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.extensions.conditional

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun <T : Any> ChipsFlowBlock(
    modifier: Modifier = Modifier,
    blockTitle: String? = null,
    stateList: ChipsListState<T>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's 16dp bottom padding appears only when a title is passed; with null, the
        // chips start at the top of the column.
        blockTitle?.let {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = it,
                style = DSTheme.typography.display_subtitle,
                color = DSTheme.colors.content.content_primary
            )
        }
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // optional leading chip standing for "no selection"
            stateList.addNoSelectionChips?.let {
                // This remember has no key, so the holder from the first no-selection entry
                // composed here is kept across recompositions.
                val chipSelected = remember { it.isSelected }
                Box(
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    DSChips(
                        isSelected = chipSelected.value,
                        text = it.title(),
                        onClick = {
                            stateList.noSelectionChipsClicked()
                        }
                    )
                }
            }

            stateList.itemList.forEach {
                // An item whose title() is empty gets no chip and no remembered state, though it
                // stays in itemList. For example, items titled "A", "" and "B" give two chips.
                if (it.title().isNotEmpty()) {
                    // Each item's isSelected() result and endIcon are read when that item is first
                    // composed here; later recompositions for the same item reuse the remembered objects.
                    val chipSelected = remember(it) { it.isSelected }
                    val endIcon = remember(it) { it.endIcon }
                    Box(
                        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        DSChips(
                            isSelected = chipSelected.value,
                            text = it.title(),
                            endIcon = endIcon,
                            endIconTint = endIcon?.let { DSTheme.colors.content.content_brand },
                            onClick = {
                                stateList.selectChips(it)
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun DSChips(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    selectedBackgroundColor: Color = DSTheme.colors.background.background_secondary_reversed,
    unselectedBackgroundColor: Color = DSTheme.colors.background.background_primary,
    borderColor: Color = DSTheme.colors.border.border_primary,
    icon: DSIcon? = null,
    iconTint: Color? = null,
    endIcon: DSIcon? = null,
    endIconTint: Color? = null,
    text: String,
    selectedTextColor: Color? = null,
    unselectedTextColor: Color? = null,
    onClick: (() -> Unit)? = null
) {

    // With isSelected true, the chip uses background_secondary_reversed by default. The text then
    // takes selectedTextColor, or, if that is null, the colour contentColorFor gives for that
    // background.
    val backgroundColor =
        if (isSelected) selectedBackgroundColor else unselectedBackgroundColor
    val textColor = if (isSelected) {
        selectedTextColor ?: contentColorFor(backgroundColor)
    } else {
        unselectedTextColor ?: contentColorFor(backgroundColor)
    }
    val shape = DSTheme.shapes.radius_100
    // Only unselected chips get the 1dp border; selected chips are set apart by their filled
    // background.
    val border = if (!isSelected) BorderStroke(1.dp, borderColor) else null

    Surface(
        modifier = modifier
            .height(32.dp),
        shape = shape,
        color = backgroundColor,
        border = border,
    ) {
        // The ripple colour depends on the system dark-theme setting, not on the chip's own
        // colours.
        val ripple = androidx.compose.material.ripple(
            bounded = true,
            color = if (isSystemInDarkTheme()) {
                DSColors.opacity
            } else {
                DSColors.brand100
            }
        )
        // The interaction source is remembered so that press state lasts across recompositions
        // while the chip stays in place.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .conditional(onClick != null) {
                    this
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple
                        ) {
                            // A safe call is needed here because the lambda captures the nullable
                            // onClick parameter.
                            onClick?.invoke()
                        }
                }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon has 5dp of space after it. Its tint falls back the same way the
            // text colour does.
            icon?.let {
                DSIconImg(
                    modifier = Modifier.padding(end = 5.dp),
                    icon = it,
                    iconTint = iconTint ?: contentColorFor(backgroundColor),
                    width = 14.dp,
                    height = 14.dp
                )
            }
            Text(
                text = text,
                color = textColor,
                style = DSTheme.typography.body_label_bold
            )
            // The trailing icon sits 2dp after the text, and its tint comes from endIconTint or
            // the background's content colour.
            endIcon?.let {
                DSIconImg(
                    modifier = Modifier.padding(start = 2.dp),
                    icon = it,
                    iconTint = endIconTint ?: contentColorFor(backgroundColor),
                    width = 14.dp,
                    height = 14.dp
                )
            }
        }
    }
}
