package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM

/**
 * Passes the list state through, so the password section can act on the list that contains it.
 */
class MACSettingsMainUpdatePasswordItem(
    private val vm: MACSettingsVM,
    private val lazyListState: LazyListState
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        MACSettingsUpdatePasswordSection(vm, lazyListState)
    }
}
