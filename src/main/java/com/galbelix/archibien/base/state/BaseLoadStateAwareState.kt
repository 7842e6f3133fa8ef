/*
 * A screen state base holding a LoadState in a MutableState, so Compose readers recompose when the
 * load state changes.
 */
package com.galbelix.archibien.base.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
abstract class BaseLoadStateAwareState constructor(
    val loadState: MutableState<LoadState>
) : BaseState()
