/*
 * Base for search screens: keeps the query and load state as Compose state and handles the
 * clear-history action, wiping stored history before calling an overridable hook.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.BaseComposeWithAlertDialogState
import com.galbelix.archibien.base.viewmodel.LoadState

abstract class SearchVM : BaseComposeWithAlertDialogState() {

    var query: MutableState<String> = mutableStateOf( "")
    var loadState: MutableState<LoadState> = mutableStateOf(LoadState.EMPTY)

    override fun getHandler(action: Action): (() -> Unit)? {
        // Stored history is cleared first, then clearHistory lets a subclass reset its own list;
        // any other action goes to the parent handler.
        return when(action) {
            is ClickClearShowtimeHistory -> {
                {
                    SearchSharedPreferences.clearHistory()
                    clearHistory()
                }
            }
            else -> super.getHandler(action)
        }
    }

    open fun adsUnit(): Int?  = null

    open fun clearHistory() = Unit
}
