/*
 * Holds the four ObservableBoolean state flags of SingleAwareDelegate, each defaulting to a fresh
 * false instance. Every setter forwards to the matching DelegateStates call, passing this object,
 * so the flags can be bound from layouts.
 */
package com.galbelix.archibien.base.network.delegate

import androidx.databinding.ObservableBoolean
import ui.state.DelegateStates

open class CommonSingleAware(
        override var isLoading: ObservableBoolean = ObservableBoolean(false),
        override var isError: ObservableBoolean = ObservableBoolean(false),
        override var isEmpty: ObservableBoolean = ObservableBoolean(false),
        override var isDataAvailable: ObservableBoolean = ObservableBoolean(false)
) : SingleAwareDelegate {
    override fun setIsLoading() = DelegateStates.showLoading(this)

    override fun setIsError() = DelegateStates.showError(this)

    override fun setIsEmpty() = DelegateStates.showEmpty(this)

    override fun setDataAvailable() = DelegateStates.showData(this)

}
