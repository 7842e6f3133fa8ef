/*
 * Contract for an object that exposes loading, error, empty and data-available flags as
 * ObservableBoolean, with one setter for each state.
 */
package com.galbelix.archibien.base.network.delegate

import androidx.databinding.ObservableBoolean

interface SingleAwareDelegate {
    fun setIsLoading()
    fun setIsError()
    fun setIsEmpty()
    fun setDataAvailable()

    var isLoading: ObservableBoolean
    var isError: ObservableBoolean
    var isEmpty: ObservableBoolean
    var isDataAvailable: ObservableBoolean
}
