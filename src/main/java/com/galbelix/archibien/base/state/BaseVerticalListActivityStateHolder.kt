/*
 * A Compose-observable slot for the current vertical list screen state, null until one is set.
 */
package com.galbelix.archibien.base.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class BaseVerticalListActivityStateHolder {
    val activityState = mutableStateOf<BaseVerticalListActivityState?>(null)
}
