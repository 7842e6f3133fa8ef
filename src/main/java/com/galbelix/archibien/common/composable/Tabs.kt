/*
 * Renders a scrollable row of tabs, each with a one-line title and an optional circular icon, and
 * an underline indicator sized to the title text instead of the whole tab. Clicking a tab can
 * scroll a pager through the given coroutine scope, then calls the click callback. Each title's
 * measured text width is written into a remembered state list. The indicator reads that list for
 * the selected tab, and its modifier animates width and horizontal offset toward those values.
 */
package com.galbelix.archibien.common.composable

import android.annotation.SuppressLint
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.extensions.conditional
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DSTabs(
    tabRowItems: List<TabRowItem>,
    selectedTabIndex: Int,
    coroutineScope: CoroutineScope?,
    pagerState: PagerState?,
    modifier: Modifier = Modifier,
    animatePageChange: Boolean = true,
    @SuppressLint("ModifierParameter") tutorialModifier: Modifier = Modifier,
    onTabClick: ((TabRowItem) -> Unit)? = null,
) {
    // Thin 1dp line in the secondary background color, drawn under the whole tab row.
    val divider = @Composable {
        Divider(
            color = DSTheme.colors.background.background_secondary,
            thickness = 1.dp,
        )
    }
    val density = LocalDensity.current
    // Starts with one 0.dp entry per item, so the indicator has zero width until the first text
    // layout reports a width. remember has no key, so the list is sized from the items seen at
    // first composition.
    val tabWidths = remember {
        val tabWidthStateList = mutableStateListOf<Dp>()
        repeat(tabRowItems.size) {
            tabWidthStateList.add(0.dp)
        }
        tabWidthStateList
    }

    // selectedTabIndex indexes both tabPositions and tabWidths, so it must be a valid position in
    // each.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = DSTheme.colors.background.background_primary,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            val currentTabModifier =
                Modifier.customTabIndicatorOffset(
                    currentTabPosition = tabPositions[selectedTabIndex],
                    tabWidth = tabWidths[selectedTabIndex],
                )
            TabRowDefaults.Indicator(
                modifier = currentTabModifier,
                height = spacing_4,
                color = DSColors.brand100,
            )
        },
        divider = divider,
        tabs = {
            tabRowItems.forEachIndexed { index, tabRowItem ->
                val tabSelected = (index == selectedTabIndex)

                /**
                 * Used for updating tabWidths not as State but inside MutableState.
                 */
                fun setTabWidthInDp(widthInDp: Dp) {
                    // Writing into the snapshot state list makes the indicator lambda, which reads
                    // the same list, recompose with the new width.
                    tabWidths[index] = widthInDp
                }

                val selectedColor = DSTheme.colors.content.content_primary
                val unselectedColor = DSTheme.colors.content.content_secondary
                // Only the first tab gets tutorialModifier; every other tab gets a plain Modifier.
                val conditionalModifier: Modifier = Modifier.conditional(index == 0) {
                    tutorialModifier
                }
                Tab(
                    modifier = conditionalModifier,
                    selected = tabSelected,
                    onClick = {
                        coroutineScope?.launch {
                            // Both pager calls suspend, so they run inside the launched coroutine.
                            // If the scope or pager is null nothing scrolls. onTabClick still
                            // runs, and it runs right away without waiting for the scroll to
                            // finish.
                            if (animatePageChange) {
                                pagerState?.animateScrollToPage(page = index)
                            } else {
                                pagerState?.scrollToPage(page = index)
                            }
                        }
                        onTabClick?.invoke(tabRowItem)
                    },
                    selectedContentColor = selectedColor,
                    unselectedContentColor = unselectedColor,
                    text = {
                        val title = tabRowItem.title
                        val icon = tabRowItem.icon
                        Row(
                            modifier = Modifier.height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.spacedBy(spacing_4),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onTextLayout gives the laid-out width in pixels, converted to dp
                            // with the current density. For example, 150px at density 2.0 becomes
                            // 75.dp. With one line and ellipsis, this is the width of the possibly
                            // cut-off text. The icon is not counted, so the indicator spans only
                            // the text.
                            Text(
                                text = title,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                onTextLayout = { textLayoutResult ->
                                    val widthInPx = textLayoutResult.size.width
                                    val widthInDp = with(density) { widthInPx.toDp() }
                                    setTabWidthInDp(widthInDp)
                                },
                                style = DSTheme.typography.body_text_bold,
                            )
                            // The icon is clipped to a 24dp circle. ContentScale.Inside scales it
                            // down only when it is larger than that box.
                            icon?.let {
                                Image(
                                    it,
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clip(CircleShape),
                                    contentScale = ContentScale.Inside,
                                )
                            }
                        }
                    },
                )
            }
        },
    )
}

/**
 * TabPosition.width is the width of the full Tab
 * but we want a smaller indicator based on the size of the text.
 * Using this modifier, we create our own indicator that is placed underneath the tab.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // These only label the modifier for inspection tools and do not affect layout.
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    },
) {
    // Width and offset share the same 250ms tween and easing, so the indicator slides and resizes
    // together when the selection or measured width changes.
    val newTabWidth: Dp by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )
    // Centers the indicator inside the tab. For a tab from 100.dp to 220.dp with an 80.dp text
    // width, (100 + 220 − 80) / 2 = 120.dp. The indicator then spans 120–200, centered on the
    // tab's midpoint at 160.
    val newTabOffset: Dp by animateDpAsState(
        targetValue = (currentTabPosition.left + currentTabPosition.right - tabWidth) / 2,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )

    // fillMaxWidth followed by wrapContentSize(BottomStart) pins the content to the row's
    // bottom-left corner, so the offset is measured from the row's left edge. width then narrows
    // it to the text width.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = newTabOffset)
        .width(newTabWidth)
}
