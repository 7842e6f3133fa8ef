/*
 * Composable lambda that shows a DSTopAppBar with a fixed title and lambda_8 as its icon.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

internal val ComposableSingletonsToolbarKt12: @Composable ()-> Unit = { ->
    DSTopAppBar(
        title = "Astérix et Obélix l'empire du milieu",
        icon = `ComposableSingletons$ToolbarKt`.lambda_8,
    )
}
