package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM

/**
 * Implements the composable function type so it can be passed directly as list content; it
 * forwards the scroll state and top padding.
 */
class DataListContent(private val vm: MACCollectionDetailVM) : @Composable (LazyListState, Dp) -> Unit {
    @Composable
    override fun invoke(state: LazyListState, topPadding: Dp) {
        MACCollectionDetailDataList(vm, state, topPadding)
    }
}
