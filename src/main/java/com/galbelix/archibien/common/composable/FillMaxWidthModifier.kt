/*
 * A private singleton function object that appends fillMaxWidth to whatever Modifier it receives.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

private object FillMaxWidthModifier : (Modifier) -> Modifier {
    override fun invoke(conditional: Modifier): Modifier = conditional.fillMaxWidth()
}
