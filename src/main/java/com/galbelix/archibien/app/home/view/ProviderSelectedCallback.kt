/*
 * Sets the chip's flag to true only when the reported provider equals its own, and to false for
 * any other provider. A null report is ignored, so every chip keeps its current state.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.productlist.model.SvodProvider

internal class ProviderSelectedCallback(private val provider: SvodProvider, private val isSelected: MutableState<Boolean>) :
    (SvodProvider?) -> Unit {
    override fun invoke(providerSelected: SvodProvider?) {
        if (providerSelected != null) {
            isSelected.value = provider == providerSelected
        }
    }
}
