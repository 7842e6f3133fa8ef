/*
 * Callback that flips the shared expanded flag on each call; two calls restore the original value.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState

class OpinionCardExpandToggle(private val isExpanded: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
