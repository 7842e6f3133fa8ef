package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HeaderPaddingModifier : (Modifier) -> Modifier {
    /**
     * Adds 16dp of top padding after whatever the given modifier already holds.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.padding(top = 16.dp)
}
