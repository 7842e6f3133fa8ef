/*
 * Pairs a string tag with a composable that renders from a BottomSheetState.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

class BottomSheetScreen(
    val tag: String,
    val screen: @Composable (bottomSheetState: BottomSheetState) -> Unit
)
