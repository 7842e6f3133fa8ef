/*
 * Wraps a mutable map so that every write goes through the map from internalGetCollection and is
 * followed by refresh, while reads use collection. Single-key writes refresh only when their
 * result shows a change, but bulk and compute-style writes refresh unconditionally. The keys,
 * values and entries views wrap the views of collection in inner classes that apply the same rule
 * to their own mutators. Two factories at the end build instances from pairs.
 */
package com.gardenor.util.lifecycle

import android.os.Build
import androidx.annotation.RequiresApi
import com.gardenor.util.collection.internal.ImmutableMapView
import java.util.function.BiConsumer
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Predicate
import java.util.EnumMap

/**
 * The three constructor arguments go straight to LiveDataCollection with ImmutableMapView. Callers
 * can replace the default copy functions to keep a specific map type, as mutableLiveEnumMapOf
 * does.
 */
class MutableLiveMap<K, V : Any>(
        initValues: Map<K, V> = emptyMap(),
        toMutableCollection: (Map<K, V>) -> MutableMap<K, V> = Map<K, V>::toMutableMap,
        toCollection: (MutableMap<K, V>) -> Map<K, V> = Map<K, V>::toMap
) : LiveDataCollection<Map<K, V>, MutableMap<K, V>>(initValues, toMutableCollection, toCollection, ::ImmutableMapView), MutableMap<K, V> {

    /**
     * Refreshes even when the map was already empty.
     */
    override fun clear() {
        internalGetCollection().clear()
        refresh()
    }

    /**
     * Refresh is skipped when the old value equals the new one: putting 5 over an existing 5
     * returns 5 and does not refresh. A new key returns null, which never equals the non-null
     * value, so it refreshes.
     */
    override fun put(key: K, value: V): V? {
        val valueRemoved = internalGetCollection().put(key, value)
        if (value != valueRemoved) {
            refresh()
        }
        return valueRemoved
    }

    override fun putAll(from: Map<out K, V>) {
        internalGetCollection().putAll(from)
        refresh()
    }

    /**
     * Values are non-null, so a non-null result is the only sign that a mapping was removed.
     */
    override fun remove(key: K): V? {
        val valueRemoved = internalGetCollection().remove(key)
        if (valueRemoved != null) {
            refresh()
        }
        return valueRemoved
    }

    /**
     * Built once on first access, so writes through these views reach refresh via
     * UpdatingCollection.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> by lazy { UpdatingSet(collection.entries) }

    override val keys: MutableSet<K> by lazy { UpdatingSet(collection.keys) }

    override fun containsKey(key: K): Boolean = collection.containsKey(key)

    override fun containsValue(value: V): Boolean = collection.containsValue(value)

    override fun get(key: K): V? = collection[key]

    override fun isEmpty(): Boolean = collection.isEmpty()

    override val size: Int
        get() = collection.size

    override val values: MutableCollection<V> by lazy { UpdatingCollection(collection.values) }

    /**
     * The compute methods, merge and replaceAll refresh after every call, even if the function
     * changed nothing, because their results do not say whether the map changed. They need API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun compute(key: K, remappingFunction: BiFunction<in K, in V?, out V?>): V? {
        val compute = internalGetCollection().compute(key, remappingFunction)
        refresh()
        return compute
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun computeIfAbsent(key: K, mappingFunction: Function<in K, out V>): V {
        val computeIfAbsent = internalGetCollection().computeIfAbsent(key, mappingFunction)
        refresh()
        return computeIfAbsent
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun computeIfPresent(key: K, remappingFunction: BiFunction<in K, in V, out V?>): V? {
        val computeIfPresent = internalGetCollection().computeIfPresent(key, remappingFunction)
        refresh()
        return computeIfPresent
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun forEach(action: BiConsumer<in K, in V>) {
        collection.forEach(action)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun getOrDefault(key: K, defaultValue: V): V = collection.getOrDefault(key, defaultValue)

    @RequiresApi(Build.VERSION_CODES.N)
    override fun merge(key: K, value: V, remappingFunction: BiFunction<in V, in V, out V?>): V? {
        val merge = internalGetCollection().merge(key, value, remappingFunction)
        refresh()
        return merge
    }

    /**
     * An absent key returns null, which differs from the non-null value, so a fresh insert
     * refreshes. An existing equal value skips refresh.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun putIfAbsent(key: K, value: V): V? {
        val putIfAbsent = internalGetCollection().putIfAbsent(key, value)
        if (value != putIfAbsent) {
            refresh()
        }
        return putIfAbsent
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replaceAll(function: BiFunction<in K, in V, out V>) {
        internalGetCollection().replaceAll(function)
        refresh()
    }

    /**
     * Clears and refills the same map, then calls refresh once after both steps rather than
     * between them.
     */
    override fun replace(collection: Map<K, V>) {
        val map = internalGetCollection()
        map.clear()
        map.putAll(collection)
        refresh()
    }

    /**
     * Success comes back as a Boolean, so refresh runs only on true.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun remove(key: K, value: V): Boolean {
        val remove = internalGetCollection().remove(key, value)
        if (remove) {
            refresh()
        }
        return remove
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replace(key: K, oldValue: V, newValue: V): Boolean {
        val replace = internalGetCollection().replace(key, oldValue, newValue)
        if (replace) {
            refresh()
        }
        return replace
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replace(key: K, value: V): V? {
        val replace = internalGetCollection().replace(key, value)
        // If the previous value equals the new one, as when replacing 3 with 3, refresh is
        // skipped.
        if (replace != value) {
            refresh()
        }
        return replace
    }

    // Collection view that refreshes the live data after each successful change.
    open inner class UpdatingCollection<T>(
            private val delegate: MutableCollection<T>
    ) : MutableCollection<T> {
        override val size: Int
            get() = delegate.size

        /**
         * Mutators refresh only when the delegate reports a change. For example, adding an element
         * a set already holds returns false and skips refresh.
         */
        override fun add(element: T): Boolean {
            val add = delegate.add(element)
            if (add) {
                refresh()
            }
            return add
        }

        override fun addAll(elements: Collection<T>): Boolean {
            val addAll = delegate.addAll(elements)
            if (addAll) {
                refresh()
            }
            return addAll
        }

        override fun clear() {
            delegate.clear()
            refresh()
        }

        override fun remove(element: T): Boolean {
            val remove = delegate.remove(element)
            if (remove) {
                refresh()
            }
            return remove
        }

        override fun removeAll(elements: Collection<T>): Boolean {
            val removeAll = delegate.removeAll(elements)
            if (removeAll) {
                refresh()
            }
            return removeAll
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun removeIf(filter: Predicate<in T>): Boolean {
            val removeIf = delegate.removeIf(filter)
            if (removeIf) {
                refresh()
            }
            return removeIf
        }

        override fun retainAll(elements: Collection<T>): Boolean {
            val retainAll = delegate.retainAll(elements)
            if (retainAll) {
                refresh()
            }
            return retainAll
        }

        override fun contains(element: T): Boolean = delegate.contains(element)

        override fun containsAll(elements: Collection<T>): Boolean = delegate.containsAll(elements)

        override fun isEmpty(): Boolean = delegate.isEmpty()

        /**
         * Hands out the delegate's iterator wrapped in UpdatingIterator.
         */
        override fun iterator(): MutableIterator<T> = UpdatingIterator(delegate.iterator())

        override fun toString(): String = delegate.toString()
    }

    /**
     * Adds only the MutableSet type. All behaviour, including the refresh rules, comes from
     * UpdatingCollection.
     */
    inner class UpdatingSet<T>(
            delegate: MutableSet<T>
    ) : UpdatingCollection<T>(delegate), MutableSet<T>
}

/**
 * K is reified so K::class.java can create the empty EnumMap. Pairs are put in order, so a
 * repeated key keeps its last value. Both copy functions rebuild an EnumMap rather than using the
 * default conversions.
 */
inline fun <reified K : Enum<K>, V : Any> mutableLiveEnumMapOf(vararg pairs: Pair<K, V>): MutableLiveMap<K, V> =
        MutableLiveMap(
                EnumMap<K, V>(K::class.java).apply { pairs.forEach { put(it.first, it.second) } },
                { EnumMap<K, V>(it) },
                { EnumMap<K, V>(it) }
        )

/**
 * pairs.toMap keeps the last value for a repeated key, and the default copy functions apply.
 */
fun <K, V : Any> mutableLiveMapOf(vararg pairs: Pair<K, V>): MutableLiveMap<K, V> = MutableLiveMap(pairs.toMap())
