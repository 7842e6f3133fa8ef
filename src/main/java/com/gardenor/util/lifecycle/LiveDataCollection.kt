/*
 * Wraps a mutable collection in a LiveData whose value is one view object, built once by
 * immutableViewCreator over the backing collection. Mutations go through doAndUpdate, which runs
 * the action on the backing collection and, when the result counts as a change, publishes the same
 * view object again so that observers are notified. snapshot returns a separate copy made by
 * toCollection.
 */
package com.gardenor.util.lifecycle

import androidx.lifecycle.LiveData
import com.gardenor.util.collection.StateCollection
import com.gardenor.util.thread.isInMainThread

abstract class LiveDataCollection<C, MC: C> private constructor(
		private val view: C,
		val collection: MC,
		private val toCollection: (MC)->C):
		LiveData<C>(view),
		StateCollection<C>
{
	constructor(initValues: C, toMutableCollection: (C)->MC, toCollection: (MC)->C, immutableViewCreator: (MC)->C):
		this(toMutableCollection(initValues), toCollection, immutableViewCreator)
	private constructor(collection: MC, toCollection: (MC)->C, immutableViewCreator: (MC)->C):
		this(immutableViewCreator(collection), collection, toCollection)

	/**
	 * The default predicate treats any result except false as a change, so actions that return
	 * Unit always notify.
	 */
	inline fun <R> doAndUpdate(hasChangedPredicate: (R)->Boolean = { it != false }, action: (MC)->R) =
		action(internalGetCollection()).also { if (hasChangedPredicate(it)) refresh() }
	final override fun refresh() {
		if (isInMainThread()) value = view else postValue(view)
	}

	final override fun snapshot(): C = toCollection(collection)

	// Accessor usable from public inline functions
	@PublishedApi
	@JvmName("internalGetCollection")
	internal fun internalGetCollection() = collection

	inner class UpdatingIterator<T>(private val delegate: Iterator<T>): MutableIterator<T> by delegate as MutableIterator<T> {
		override fun remove() = doAndUpdate {
			(delegate as MutableIterator<T>).remove()
		}
	}
}
