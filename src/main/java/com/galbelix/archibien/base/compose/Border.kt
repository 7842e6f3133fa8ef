/*
 * Holds Compose colors for borders: account, brand, primary and reversed primary, plus success and
 * error states.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class Border(
    val border_account: Color,
    val border_brand: Color,
    val border_primary: Color,
    val border_primary_reversed: Color,
    val border_success: Color,
    val border_error: Color,
)
