/*
 * Wraps button content as a composable function object. It applies the theme's button text style,
 * then lays the content out in a row centered both ways, at least Material's default button width
 * and height, padded inside by the given insets.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class DSBaseButtonContent(
    private val contentPadding: PaddingValues,
    private val content: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProvideTextStyle(MaterialTheme.typography.button) {
            // defaultMinSize comes before padding, so the minimum applies to the outer box and the
            // padding sits inside it rather than adding to the minimum.
            Row(
                Modifier
                    .defaultMinSize(
                        minWidth = ButtonDefaults.MinWidth,
                        minHeight = ButtonDefaults.MinHeight,
                    )
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}
