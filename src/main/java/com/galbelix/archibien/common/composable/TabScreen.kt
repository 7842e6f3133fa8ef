/*
 * Shows a tab row above a horizontal pager, both driven by one pager state, so the highlighted tab
 * and the visible page stay in step. The tab row gets that state, its current page and a coroutine
 * scope, and the pager draws each tab's screen.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galbelix.archibien.base.compose.spacing_16
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabScreenTemplate(
    modifier: Modifier = Modifier,
    tabRowItems: List<TabRowItem>,
    animatePageChange: Boolean = true
) {
    // Remembered so the selected page survives recomposition; with no initial page given, it
    // starts at the first page.
    val state = rememberPagerState()

    // This scope is cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading state.currentPage here makes the tab row recompose whenever the page changes.
        DSTabs(
            tabRowItems,
            state.currentPage,
            coroutineScope,
            state,
            animatePageChange = animatePageChange
        )

        // One page per tab item; an empty list gives a pager with no pages.
        HorizontalPager(
            count = tabRowItems.size,
            modifier = Modifier
                .background(DSTheme.colors.background.background_primary)
                .padding(spacing_16),
            state = state,
            // Pages change only through the tabs
            userScrollEnabled = false
        ) { page ->
            // The screen comes from the page index given to this block, not from
            // state.currentPage, and a null screen leaves the page empty.
            tabRowItems[page].screen?.invoke()
        }
    }
}
