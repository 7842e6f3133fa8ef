package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun MACSettingsScrollToPasswordSection(state: LazyListState) {
    // Jumps without animation to index 2; reordering the list items changes what this lands on.
    state.scrollToItem(2)
}
