package com.galbelix.archibien.common.composable

import androidx.compose.runtime.State

// Reads the current integer value held by the horizontal typed grid's state.
private fun baseHorizontalTypedGridValue(state: State<Int>): Int = state.value
