package com.gardenor.util.lifecycle

import androidx.lifecycle.Observer

/**
 * Observer that discards every value, shared across types through emptyObserver.
 */
internal object EmptyObserver: Observer<Any?> {
	override fun onChanged(value: Any?) = Unit
}
