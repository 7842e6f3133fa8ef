package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading

/**
 * Placeholder selection cell with default arguments, shown while selections load.
 */
@Suppress("LambdaName")
internal val starActivityLambda4: @Composable () -> Unit = {
    SelectionCellLoading()
}
