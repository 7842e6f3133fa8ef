/*
 * Forwards every Map query and property to the wrapped map, exposing it only through Kotlin's
 * read-only Map interface.
 */
package com.gardenor.util.collection.internal

// Read-only view over a map, the mutating Java methods throw UnsupportedOperationException
internal class ImmutableMapView<K, V> constructor(delegate: Map<K, V>) : Map<K, V> {
    /**
     * Every read goes through this field, so later changes to the source map show through the
     * view.
     */
    private val delegate: Map<K, V> = delegate
    override val entries: Set<Map.Entry<K, V>>
        get() = delegate.entries
    override val keys: Set<K>
        get() = delegate.keys
    override val size: Int
        get() = delegate.size
    override val values: Collection<V>
        get() = delegate.values

    override fun toString(): String = delegate.toString()

    override fun isEmpty(): Boolean = delegate.isEmpty()
    override fun containsKey(key: K): Boolean = delegate.containsKey(key)
    override fun containsValue(value: V): Boolean = delegate.containsValue(value)
    override fun get(key: K): V? = delegate.get(key)
}
