package com.gardenor.core.list.common

/**
 * ListAdapter casts the view model to this for error rows.
 */
interface ErrorItemActionListener {
    /**
     * Call this to retry loading data.
     */
    fun retryLoading()
}
