package com.galbelix.archibien.common.composable

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * One highlighted element of a tutorial on-boarding: its step, texts, and position and size in
 * the root, in pixels.
 */
data class TutorialInfo(
    val index: Int,
    val title: String,
    val description: String,
    val parentOffsetPosition: IntOffset,
    val parentSize: IntSize,
)
