/*
 * Backs a single-choice picker: a list of choices plus one shared selected index. Subclasses fill
 * it from a Bundle in init(bundle) through init(choices, selectedIndex). getChoicesViewModels
 * builds row items whose selected flags all derive from the shared index, so selecting one row
 * deselects the others. validate publishes the chosen index and value, or null, and then fires
 * closeEvent.
 */
package com.gardenor.core.player.vm

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.gardenor.core.player.base.BaseVM
import com.gardenor.util.collection.IntObjectPair
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.gardenor.util.lifecycle.call

abstract class ChoiceViewModel<T>(application: Application) : BaseVM<T>(application) {
    abstract val title: CharSequence

    private var choices: List<T> = listOf()
    /**
     * -1 means no choice is selected.
     */
    private val selectedIndex = ObservableInt(-1)
    val choiceSelectedEvent = SingleLiveEvent<IntObjectPair<T>?>()
    val closeEvent = SingleLiveEvent<Unit>()

    abstract fun init(bundle: Bundle)

    fun init(choices: List<T>, selectedIndex: Int) {
        this.choices = choices
        this.selectedIndex.set(selectedIndex)
    }

    fun clearIndex() = selectedIndex.set(-1)

    fun close() = closeEvent.call()

    abstract fun getTitle(choice: T?): CharSequence

    fun getChoicesViewModels(): List<ChoiceItemViewModel<*>> {
        return choices.mapIndexed { index, choice ->
            ChoiceItemViewModel(
                    index = index,
                    title = getTitle(choice),
                    // selected state follows the shared selected index
                    selected = object : ObservableBoolean(selectedIndex) {
                        override fun get(): Boolean = selectedIndex.get() == index
                    },
                    viewModel = this,
            )
        }
    }

    fun isSelected(index: Int) = selectedIndex.get() == index

    fun toggleChoice(index: Int) {
        selectedIndex.set(index)
    }

    fun validate() {
        with(selectedIndex.get()) {
            // getOrNull turns -1 or any out-of-range index into null, so observers receive null
            // when nothing valid is selected.
            choiceSelectedEvent.value = choices.getOrNull(this)?.let { IntObjectPair(this, it) }
        }
        close()
    }
}
