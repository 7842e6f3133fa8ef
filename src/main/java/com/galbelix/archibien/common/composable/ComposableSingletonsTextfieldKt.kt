/*
 * Stacks three DSTextField variants in a Column inside a composable lambda: one with empty text,
 * one with text, and one disabled.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$TextfieldKt` {

    internal var textFieldVariants: @Composable ()-> Unit = {
        Column {
            // Each onValueChange ignores its input and each text is a constant, so typing never
            // changes what any of these fields display.
            DSTextField(text = "", onValueChange = {}, placeholder = "Placeholder", caption = "Informations", modifier = Modifier.padding(4.dp))
            DSTextField(text = "Text", onValueChange = {}, placeholder = "Placeholder", caption = "Informations", modifier = Modifier.padding(4.dp))
            // This is the only variant that passes enabled = false.
            DSTextField(text = "Text", onValueChange = {}, placeholder = "Placeholder", caption = "Informations", modifier = Modifier.padding(4.dp), enabled = false)
        }

    }
}
