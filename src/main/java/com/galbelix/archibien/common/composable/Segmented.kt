/*
 * Draws a horizontal row of chips and text switches from a SegmentedListState. SegmentedList
 * builds a horizontal SimpleListVM from the state's current item list. Each switch item becomes a
 * DSTextSwitch, and every other item becomes a DSChips. On a click, the item's own state (its
 * selection or switch value) is updated first. Only then is the item passed to
 * listState.onSegmentedItemClick, so the listener reads the new value.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.list.viewmodel.SimpleListOrientation
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.common.dday.DDayOpe

@Composable
fun <Q> DSSegmentedItem(
    modifier: Modifier,
    itemState: SegmentedItemState<Q>,
    listState: SegmentedListState<Q>,
    useDDayColor: Boolean = false
) {
    // A filter button is active when its active filter count is above zero. An update-config item
    // is active when isSelected is true. Any other item never shows as selected here, whatever its
    // isSelected value.
    val isActive = (itemState is FilterButtonSegmentedItemState && itemState.activeFilterCount.value > 0)
            || (itemState is UpdateConfigSegmentedItemState<*, *> && itemState.isSelected.value)

    DSChips(
        modifier = modifier,
        isSelected = isActive,
        selectedBackgroundColor = when {
            // The branch order matters: filter buttons get the brand background even when
            // useDDayColor is true.
            itemState is FilterButtonSegmentedItemState ->
                DSTheme.colors.background.background_brand

            useDDayColor ->
                DDayOpe.currentDDayOpe.segmentedColor()

            else ->
                DSTheme.colors.background.background_secondary_reversed
        },
        borderColor = when (itemState) {
            is FilterButtonSegmentedItemState -> DSTheme.colors.border.border_primary_reversed
            else -> DSTheme.colors.border.border_primary
        },
        icon = itemState.icon,
        iconTint = itemState.iconTint,
        endIcon = itemState.endIcon,
        endIconTint = itemState.endIconTint,
        text = when {
            // With a title of "Filters" and a count of 3, the text is the title, then a space, the
            // bullet_separator string, a space, and 3.
            itemState is FilterButtonSegmentedItemState && itemState.activeFilterCount.value != 0 -> {
                itemState.title() + " ${stringResource(R.string.bullet_separator)} ${itemState.activeFilterCount.value}"
            }

            else -> itemState.title()
        },
        selectedTextColor = if (useDDayColor) DDayOpe.currentDDayOpe.textColor() else null,
        onClick = remember(itemState, listState) {
            {
                // Filter buttons keep their selection; other items toggle only when unselectable
                if (itemState !is FilterButtonSegmentedItemState) {
                    // If unSelectable is true, a second click deselects the item. If it is false,
                    // every click sets the item to true, so a selected item stays selected.
                    itemState.isSelected.value = if (itemState.unSelectable)
                        !itemState.isSelected.value
                    else
                        true
                }

                // This runs after the selection change so that the listener sees the updated
                // isSelected.
                listState.onSegmentedItemClick(itemState)
            }
        }
    )
}

@Composable
fun <Q : Any> DSSegmentedSwitchItem(
    itemState: SwitchSegmentedItemState<Q, *>,
    listState: SegmentedListState<Q>
) {
    // The new switch value is stored on the item before the list state is notified.
    DSTextSwitch(
        leftText = itemState.leftValue.first,
        rightText = itemState.rightValue.first,
        startValue = itemState.currentSwitchTextValue,
        onCheckChanged = {
            itemState.currentSwitchTextValue = it
            listState.onSegmentedItemClick(itemState)
        }
    )
}

@Composable
fun <Q : Any> SegmentedList(
    modifier: Modifier = Modifier,
    tutorialModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    segmentedListState: SegmentedListState<Q>,
    useDDayColor: Boolean = false
) {
    // The list view model is rebuilt from segmentedItemsList.value each time this composes.
    BaseHorizontalTypedList(
        SimpleListVM(
            segmentedListState.segmentedItemsList.value,
            SimpleListOrientation.HORIZONTAL
        ),
        modifier = modifier,
        contentPadding = contentPadding,
        listDecoration = SpacingDecoration(8.dp)
    ) { item, index, _ ->
        if (item is SwitchSegmentedItemState<Q, *>) {
            // remember is keyed on the item, so this slot follows the current state object.
            val itemState: SwitchSegmentedItemState<Q, *> = remember(item) { item }
            DSSegmentedSwitchItem(
                itemState = itemState,
                listState = segmentedListState
            )
        } else {
            val itemState: SegmentedItemState<Q> = remember(item) { item }

            // Only the item at index 0 receives tutorialModifier. A switch item at index 0 does
            // not receive it.
            DSSegmentedItem(
                modifier = Modifier.conditional(index == 0) { tutorialModifier },
                itemState = itemState,
                listState = segmentedListState,
                useDDayColor = useDDayColor
            )
        }
    }
}
