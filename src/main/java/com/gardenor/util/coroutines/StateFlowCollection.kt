package com.gardenor.util.coroutines

import com.gardenor.util.collection.StateCollection
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class StateFlowCollection<C : Any, MC : C>(
    initValues: C,
    toMutableCollection: (C) -> MC,
    private val toCollection: (MC) -> C,
    immutableViewCreator: (MC) -> C,
) : StateFlow<C>, StateCollection<C> {

    val collection = toMutableCollection(initValues)

    private val view = immutableViewCreator(collection)

    /**
     * Collectors receive the read-only view, never the mutable collection. The wrapper lets an
     * unchanged view instance still count as a new state.
     */
    private val flow = MutableStateFlow(UniqueView(view))

    @PublishedApi
    @JvmName("internalGetCollection")
    internal fun internalGetCollection(): MC = collection

    /**
     * Runs [action] on the mutable collection and refreshes the flow when [hasChangedPredicate]
     * accepts its result. By default, only a `false` result skips the refresh.
     */
    inline fun <R> doAndUpdate(
        hasChangedPredicate: (R) -> Boolean = { it !is Boolean || it },
        action: (MC) -> R,
    ): R {
        val result = action(internalGetCollection())
        if (hasChangedPredicate(result)) {
            refresh()
        }
        return result
    }

    /**
     * snapshot goes through toCollection, so it is detached from later writes only if that
     * function copies.
     */
    override fun snapshot() = toCollection(collection)

    override suspend fun collect(collector: FlowCollector<C>): Nothing =
        flow.collect { collector.emit(it.view) }

    override val replayCache: List<C> get() = throw UnsupportedOperationException()

    /**
     * Like collect, this returns the read-only view, never the mutable collection.
     */
    override val value: C get() = view

    override fun refresh() {
        // A new id makes each refresh a distinct state even though the view is the same instance.
        flow.value = UniqueView(view)
    }

    /** Refreshes unless this result is `false`, and returns it. */
    protected fun <R> R.alsoRefresh(): R = also { if (it != false) refresh() }

    protected fun <R> R.scheduleNotificationAndReturns(): R = alsoRefresh()

    data class UniqueView<C>(val view: C, val id: UUID = UUID.randomUUID())

    inner class UpdatingIterator<T>(private val delegate: MutableIterator<T>) : MutableIterator<T> {

        /**
         * delegate.remove() returns Unit, so every removal through this iterator refreshes.
         */
        override fun remove() = doAndUpdate { delegate.remove() }

        override fun hasNext() = delegate.hasNext()

        override fun next() = delegate.next()
    }
}
