/*
 * Wraps an accompanist PagerState so a pager with more virtual pages than items reports positions
 * within the real data. Only currentPage is folded back into the data range; the offset, the
 * interaction source and both scroll calls pass straight through to the inner state. dataCount is
 * held in Compose state, so readers recompose when it is changed from inside the module.
 */
package com.gardenor.core.carousel.compose

import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.pager.PagerState

@Stable
class EasyInfinitePagerState internal constructor(
    dataCount: Int,
    val innerState: PagerState
) {
    private var dataCountState = mutableStateOf(dataCount)
    var dataCount
        get() = dataCountState.value
        internal set(value) {
            dataCountState.value = value
        }

    /**
     * Folds the inner page into the data range: with dataCount 5 and inner page 12 this gives 2; a
     * count of 0 returns 0 and avoids dividing by zero.
     */
    val currentPage: Int
        get() = if (dataCount == 0) 0 else innerState.currentPage % dataCount

    val currentPageOffset: Float
        get() = innerState.currentPageOffset

    val interactionSource: InteractionSource
        get() = innerState.interactionSource

    /**
     * The page is handed to the inner state unchanged, so it is an inner page index, not one
     * folded by dataCount.
     */
    suspend fun animateScrollToPage(
        @IntRange(from = 0) page: Int,
        @FloatRange(from = -1.0, to = 1.0)
        pageOffset: Float = 0f
    ) {
        innerState.animateScrollToPage(page, pageOffset)
    }

    suspend fun scrollToPage(
        @IntRange(from = 0) page: Int,
        @FloatRange(from = -1.0, to = 1.0)
        pageOffset: Float = 0f
    ) {
        innerState.scrollToPage(page, pageOffset)
    }
}
