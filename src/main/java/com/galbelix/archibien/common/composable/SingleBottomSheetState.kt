package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

/**
 * Simplified implementation of [BottomSheetState] for the case where we only need to show
 * one bottom sheet.
 */
open class SingleBottomSheetState(bottomSheetScreen: @Composable (BottomSheetState) -> Unit) :
    BottomSheetState(
        listOf(
            BottomSheetScreen(
                SINGLE_SHEET_DEFAULT_TAG,
                bottomSheetScreen
            )
        )
    ) {

    fun openSheet() {
        // Index 0 is the only screen, registered under SINGLE_SHEET_DEFAULT_TAG.
        openSheet(0)
    }

    companion object {
        const val SINGLE_SHEET_DEFAULT_TAG = "default"
    }
}
