package com.galbelix.archibien.app.theaterlist.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Adds a top padding to the header when its condition holds.
private data object NearbyTheaterHeaderModifier : (Modifier) -> Modifier {
    /**
     * Always adds 16 dp of top padding; callers decide when to apply it.
     */
    override fun invoke(p1: Modifier): Modifier {
        return p1.padding(top = 16.dp)
    }
}
