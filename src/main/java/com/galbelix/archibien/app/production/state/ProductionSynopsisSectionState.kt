/*
 * Holds the observable Compose state for a production synopsis section. The synopsis body starts
 * null, the visibility flag starts true, and the font flag starts false.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.model.text.BodyJson

/**
 * The load state is not created here. The caller supplies it, and it is forwarded to
 * BaseLoadStateAwareState.
 */
@Stable
class ProductionSynopsisSectionState(
    val synopsis: MutableState<BodyJson?> = mutableStateOf(null),
    val isVisible: MutableState<Boolean> = mutableStateOf(true),
    val useDDayFont: MutableState<Boolean> = mutableStateOf(false),
    loadState: MutableState<LoadState>
) : BaseLoadStateAwareState(loadState) {

}
