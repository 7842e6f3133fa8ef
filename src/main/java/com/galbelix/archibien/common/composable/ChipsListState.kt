/*
 * Keeps the selection of a fixed set of chips, writing each chip's Compose isSelected flag and a
 * LiveData set of selected chips together. The constructor preselects default items, selectChips
 * handles a click on one chip, and noSelectionChipsClicked resets to the optional no-selection
 * chip; each click method turns that chip's flag on or off so it mirrors an empty selection.
 */
package com.galbelix.archibien.common.composable

import androidx.lifecycle.MutableLiveData

open class ChipsListState<T : Any>(val itemList: Set<ChipsState<T>>,
                        private val hasMultiSelection: Boolean = true,
                        selectedValuesByDefault: List<T>? = null,
                        val addNoSelectionChips: NoSelectionChipState? = null) {

    var selectedChips: MutableLiveData<Set<ChipsState<T>>> = MutableLiveData()

    init {
        itemList.filter {
            // Chips match by item equality, so defaults missing from itemList are ignored.
            selectedValuesByDefault?.contains(it.item) == true
        }.let { selectedItemList ->
            selectedChips.value = selectedItemList.toSet()
            for (selectedItem in selectedItemList) {
                selectedItem.isSelected.value = true
            }
        }
        // With defaults given but none matching, the no-selection chip stays off.
        if (selectedValuesByDefault.isNullOrEmpty()) {
            addNoSelectionChips?.isSelected?.value = true
        }
    }

    fun noSelectionChipsClicked() {
        for (itemChipsState in itemList) {
            itemChipsState.isSelected.value = false
        }

        addNoSelectionChips?.isSelected?.value = true
        selectedChips.value = emptySet()
    }

    fun selectChips(chipsState: ChipsState<T>) {
        itemList.forEach {
            if (it.item == chipsState.item) {
                it.isSelected.value = if (hasMultiSelection) {
                    // In single-selection mode a click never deselects, so one chip stays chosen.
                    !it.isSelected.value
                } else {
                    true
                }

                val newSelectedGenreList = mutableSetOf<ChipsState<T>>()
                if (hasMultiSelection) {
                    // Single selection starts from an empty set, so it ends up holding just the
                    // clicked chip.
                    newSelectedGenreList.addAll(selectedChips.value.orEmpty())
                }
                if (it.isSelected.value) newSelectedGenreList.add(it) else newSelectedGenreList.remove(it)
                selectedChips.value = newSelectedGenreList
            } else {
                if (!hasMultiSelection) {
                    it.isSelected.value = false
                }
            }
        }
        addNoSelectionChips?.isSelected?.value = false
    }
}
