package com.gardenor.util.collection

/**
 * A collection held as observable state: [refresh] publishes its current content to observers.
 */
interface StateCollection<C> {
    /** A copy of the current content. */
    fun snapshot(): C

    /** Tells observers the content has changed. */
    fun refresh()

    /** Replaces the whole content, with one refresh. */
    fun replace(collection: C)
}
