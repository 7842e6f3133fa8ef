/*
 * One row of a choice list, whose toggle passes the row's index to the owning ChoiceViewModel.
 */
package com.gardenor.core.player.vm

import androidx.databinding.ObservableBoolean

class ChoiceItemViewModel<T>(
        private val index: Int,
        val title: CharSequence,
        val selected: ObservableBoolean,
        val viewModel: ChoiceViewModel<T>,
) {
    fun toggle() = viewModel.toggleChoice(index)
}
