/*
 * Composable lambda that draws the DSIcon.ArrowBackward image through DSIconImg, passing 24.dp for
 * both size arguments.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg

internal val ComposableSingletonsToolbarKt1: @Composable ()-> Unit = {
    DSIconImg(
        DSIcon.ArrowBackward,
        24.dp,
        24.dp,
    )
}
