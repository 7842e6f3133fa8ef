/*
 * Holds two shared composable lambdas: an empty bottom-sheet content slot and a fixed share icon.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg

internal object ComposableSingletonsBottomSheetKt {
    /**
     * Ignores its BottomSheetState argument and draws nothing.
     */
    val emptyContent: @Composable (BottomSheetState) -> Unit = {}

    val shareIcon: @Composable () -> Unit = {
        DSIconImg(DSIcon.ShareAndroid, 24.dp, 24.dp)
    }
}
