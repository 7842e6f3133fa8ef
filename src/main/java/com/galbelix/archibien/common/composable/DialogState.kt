package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Base dialog state
 *
 * @property dialogOpen mutable state
 */
open class DialogState(
    val dialogOpen: MutableState<Boolean> = mutableStateOf(false)
)
