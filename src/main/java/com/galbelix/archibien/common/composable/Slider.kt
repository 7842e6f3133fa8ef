/*
 * Renders a horizontal pager of caller-drawn pages, with an optional row of page indicators and an
 * optional timed auto-advance. Pager page numbers are reduced modulo the item count before they
 * reach the page content and the indicators, so an Int.MAX_VALUE page count in loop mode maps back
 * onto the real items. On each recomposition the indicator row reads the pager's current page,
 * target page and offset fraction to cross-fade its highlight. Auto-scroll uses two effects that
 * share a counter state and a job handle: one schedules the next step, and the other stops or
 * restarts it when the user drags.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_8
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * items must not be empty, because every page index is taken modulo items.size. The items are only
 * counted here; pageContent does all the drawing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("MagicNumber")
@Composable
fun DSSlider(
    modifier: Modifier = Modifier,
    showIndicators: Boolean = true,
    infiniteLoop: Boolean = false,
    autoScroll: Boolean = false,
    itemSpacing: Dp = spacing_8,
    contentPadding: PaddingValues = PaddingValues(start = spacing_8, end = spacing_8),
    pageSize: PageSize = object : PageSize {
        override fun Density.calculateMainAxisPageSize(
            availableSpace: Int,
            pageSpacing: Int
        ): Int {
            // Each page is the available width minus two spacings, so 1000 px with 16 px spacing
            // gives a 968 px page.
            return (availableSpace - 2 * pageSpacing)
        }
    },
    items: List<Any>,
    pagerState: PagerState = rememberPagerState(pageCount = {
        if (infiniteLoop) Int.MAX_VALUE else items.size
    }),
    pageContent: @Composable (modulePosition: Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With 3 items in loop mode, pager page 7 draws item 7 % 3 = 1.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = contentPadding,
            pageSize = pageSize,
            pageSpacing = itemSpacing
        ) { page ->
            pageContent(page % items.size)
        }

        if (showIndicators) {
            // Only the indexes are wrapped. The offset fraction is passed through raw, so the fade
            // follows the live swipe.
            DSSliderIndicator(
                pageCount = items.size,
                currentPage = pagerState.currentPage % items.size,
                targetPage = pagerState.targetPage % items.size,
                currentPageOffsetFraction = pagerState.currentPageOffsetFraction,
                modifier = Modifier.padding(top = spacing_8)
            )
        }

        if (autoScroll) {
            val autoScrollState = remember { mutableStateOf(0) }
            val isDragged = pagerState.interactionSource.collectIsDraggedAsState()
            // Holds the pending delay-and-scroll coroutine so that the drag effect below can
            // cancel it.
            var autoScrollJob: Job? = null

            // Restarts whenever autoScrollState or the drag state changes. Each run writes a new value, which
            // relaunches this effect and chains the scrolls. With a single page, nextPage is 0
            // again, so the value does not change and the chain stops.
            LaunchedEffect(key1 = autoScrollState.value, key2 = isDragged.value, block = {
                if (!isDragged.value) autoScrollJob = launch {
                    delay(3000)
                    // Wraps to the first page after the last. With 3 pages and no loop, the order
                    // is 0, 1, 2, 0.
                    val nextPage = if (pagerState.currentPage < pagerState.pageCount - 1) {
                        pagerState.currentPage + 1
                    } else 0
                    // An exception thrown by the scroll animation is caught here, so the state
                    // write below still runs and keeps the chain going.
                    kotlin.runCatching {
                        if (!isDragged.value) pagerState.animateScrollToPage(nextPage)
                    }
                    // If the user grabbed the pager during the animation, the page actually shown
                    // is recorded instead of the intended one.
                    autoScrollState.value = if (isDragged.value) pagerState.currentPage else nextPage
                } else autoScrollJob?.cancel()
            })

            // A release writes the current page back. Even if that value is unchanged, the first
            // effect restarts because its drag key changed.
            LaunchedEffect(isDragged.value) {
                if (isDragged.value) {
                    autoScrollJob?.cancel()
                } else autoScrollState.value = pagerState.currentPage
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DSSliderIndicator(
    pageCount: Int,
    currentPage: Int,
    targetPage: Int,
    currentPageOffsetFraction: Float,
    modifier: Modifier = Modifier,
    indicatorColor: Color = DSColors.brand100,
    unselectedIndicatorSize: Dp = 8.dp,
    selectedIndicatorSize: Dp = 8.dp,
    indicatorCornerRadius: Dp = 2.dp,
    indicatorPadding: Dp = 2.dp
) {
    // With the defaults the row is 8 + 2 * 2 = 12 dp tall.
    Row(
        modifier =
        modifier
            .wrapContentSize()
            .height(selectedIndicatorSize + indicatorPadding * 2),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(pageCount) { index ->
            var color: Color
            val size: Dp

            // Mid-swipe with an offset of 0.3, the current dot gets alpha 0.7 and the target dot
            // 0.3. When the pager is settled, current equals target and the offset is 0, so that
            // dot gets full alpha.
            if (currentPage == index || targetPage == index) {
                var offsetFraction = abs(currentPageOffsetFraction)
                if (currentPage == index) {
                    offsetFraction = 1 - offsetFraction
                }
                color = indicatorColor.copy(alpha = offsetFraction)
                // Both default sizes are 8 dp, so by default only the alpha changes and the size
                // stays fixed.
                size =
                    unselectedIndicatorSize + (selectedIndicatorSize - unselectedIndicatorSize) * offsetFraction
            } else {
                // A fully transparent overlay leaves only the base colour showing.
                color = indicatorColor.copy(alpha = 0f)
                size = unselectedIndicatorSize
            }

            // Keeps each slot the same width whatever its size, since size + 2 * padding = 2 *
            // indicatorPadding + selectedIndicatorSize, which is 12 dp with the defaults.
            val padding = (indicatorPadding * 2 + selectedIndicatorSize - size) / 2
            // The dot is size wide and size / 2 tall, and the vertical padding of size / 4 on each
            // side brings its full height back to size.
            Box(
                modifier = Modifier
                    .padding(horizontal = padding, vertical = size / 4)
                    .clip(RoundedCornerShape(indicatorCornerRadius))
                    .background(color = DSTheme.colors.content.content_primary_reversed)
                    .width(size)
                    .height(size / 2)
            ) {
                // Fills the dot with the highlight colour over the base colour, so the fading
                // alpha blends between the two.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = color)
                )
            }
        }
    }
}
