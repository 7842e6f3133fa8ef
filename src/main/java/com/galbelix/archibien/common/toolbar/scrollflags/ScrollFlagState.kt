package com.galbelix.archibien.common.toolbar.scrollflags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.R
import com.galbelix.archibien.common.toolbar.ToolbarState

/**
 * Toolbar state over a pixel height range: the toolbar shrinks from maxHeight to minHeight as the
 * page scrolls; with ENTER_ALWAYS_COLLAPSED it then scrolls away and comes back on scroll up.
 */
class ScrollFlagState(heightRange: IntRange, private val scrollFlags: ScrollFlags) : ToolbarState {

    val minHeight = heightRange.first
    val maxHeight = heightRange.last
    private val rangeDifference = maxHeight - minHeight

    private var scroll by mutableIntStateOf(0)
    private var exitOffset by mutableFloatStateOf(0f)

    override var scrollValue: Int
        get() = scroll
        set(value) {
            val delta = value - scroll
            scroll = value.coerceAtLeast(0)
            exitOffset = if (scrollFlags == ScrollFlags.ENTER_ALWAYS_COLLAPSED && scroll > rangeDifference) {
                (exitOffset - delta).coerceIn(-minHeight.toFloat(), 0f)
            } else 0f
        }

    override val height: Float
        get() = (maxHeight - scroll).coerceIn(minHeight, maxHeight).toFloat()

    override val offset: Float
        get() = exitOffset

    override val progress: Float
        get() = if (rangeDifference == 0) 1f else (height - minHeight) / rangeDifference
}

@Composable
fun rememberToolbarState(
    anchors: Array<Boolean>,
    toolbarHeightRange: IntRange,
    toolbarScrollFlags: ScrollFlags,
): ToolbarState = remember(*anchors, toolbarHeightRange, toolbarScrollFlags) {
    ScrollFlagState(toolbarHeightRange, toolbarScrollFlags)
}

/** Height of the collapsed toolbar. */
val toolBarHeight: Dp
    @Composable get() = dimensionResource(R.dimen.production_page_header_collapsed_height)
