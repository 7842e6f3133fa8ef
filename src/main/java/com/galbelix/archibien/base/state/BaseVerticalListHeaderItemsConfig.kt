/*
 * Holds optional grid header items as Compose state, plus an optional LoadState reference; both
 * start null.
 */
package com.galbelix.archibien.base.state

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.viewmodel.LoadState

class BaseVerticalListHeaderItemsConfig
{
    val headerItemsScope: MutableState<(LazyGridScope.() -> Unit)?> = mutableStateOf(null)

    var loadStateDependency: MutableState<LoadState>? = null
}
