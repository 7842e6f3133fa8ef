/*
 * Holds a button variant's background color, with data-class value equality.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.Color

data class ButtonTypeParams(
    val bgColor: Color
)
