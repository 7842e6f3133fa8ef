/*
 * Wraps a load failure for display and forwards retry requests to its listener.
 */
package com.gardenor.core.list.common

open class ErrorItemViewModel(
    val exception: Throwable,
    private val actionListener: ErrorItemActionListener
) {

    fun retryLoading() {
        actionListener.retryLoading()
    }
}
