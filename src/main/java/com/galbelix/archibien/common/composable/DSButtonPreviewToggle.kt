/*
 * Callback that flips the given boolean state on each call, true to false and back.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState

private class DSButtonPreviewToggle(private val mutableCheckState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        mutableCheckState.value = !mutableCheckState.value
    }
}
