/*
 * Composable RowScope lambda that wraps lambda_7 from the toolbar singletons in an IconButton
 * whose click does nothing.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal val ComposableSingletonsToolbarKt11: @Composable RowScope.() -> Unit = { ->
    IconButton(
        onClick = { },
        content = `ComposableSingletons$ToolbarKt`.lambda_7,
    )
}
