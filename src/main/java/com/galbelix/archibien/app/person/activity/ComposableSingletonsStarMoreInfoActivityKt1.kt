package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading

/**
 * The more-info screen shows the title placeholder in its loading cell.
 */
@Suppress("LambdaName")
internal val starMoreInfoLambda1: @Composable () -> Unit = {
    SelectionCellLoading(
        showTitle = true
    )
}
