/*
 * Composable lambda that draws DSIcon.ShareAndroid through DSIconImg with 24.dp passed twice;
 * ComposableSingletonsToolbarKt2 has the same body.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg

internal val ComposableSingletonsToolbarKt10: @Composable ()-> Unit = { ->
    DSIconImg(
        DSIcon.ShareAndroid,
        24.dp,
        24.dp,
    )
}
