/*
 * Wraps a map so that changes to it go through the StateFlowCollection base. Writes go to the map
 * returned by internalGetCollection() and then call refresh(), some only when the returned value
 * shows a change, while reads go to collection. The Java 8 default methods (compute, merge, the
 * replace family) are forwarded the same way and need API 24. The keys, values and entries views
 * are wrapped so that writes made through them also end in refresh(). Two factory functions at the
 * end build instances, one of them backed by EnumMap.
 */
package com.gardenor.util.coroutines

import android.os.Build
import androidx.annotation.RequiresApi
import com.gardenor.util.collection.internal.ImmutableMapView
import java.util.function.BiConsumer
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Predicate
import java.util.EnumMap

/**
 * The two lambdas convert between the read-only and mutable forms. By default they copy with
 * toMutableMap and toMap, which keeps insertion order.
 */
class MutableStateFlowMap<K, V : Any>(
    initValues: Map<K, V> = emptyMap(),
    toMutableCollection: (Map<K, V>).() -> MutableMap<K, V> = Map<K, V>::toMutableMap,
    toCollection: (MutableMap<K, V>).() -> Map<K, V> = Map<K, V>::toMap,
) : StateFlowCollection<Map<K, V>, MutableMap<K, V>>(
    initValues,
    toMutableCollection,
    toCollection,
    ::ImmutableMapView
), MutableMap<K, V> {
    /**
     * Calls refresh even when the map was already empty.
     */
    override fun clear() = internalGetCollection().clear().also {
        refresh()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun compute(key: K, remappingFunction: BiFunction<in K, in V?, out V?>) =
        internalGetCollection().compute(key, remappingFunction).also {
            refresh()
        }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun computeIfAbsent(key: K, mappingFunction: Function<in K, out V>) =
        internalGetCollection().computeIfAbsent(key, mappingFunction).also {
            refresh()
        }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun computeIfPresent(key: K, remappingFunction: BiFunction<in K, in V, out V?>) =
        internalGetCollection().computeIfPresent(key, remappingFunction).also {
            refresh()
        }

    override fun containsKey(key: K) = collection.containsKey(key)

    override fun containsValue(value: V) = value?.let(collection::containsValue) == true

    @RequiresApi(Build.VERSION_CODES.N)
    override fun forEach(action: BiConsumer<in K, in V>) = collection.forEach(action)

    override operator fun get(key: K) = collection[key]

    @RequiresApi(Build.VERSION_CODES.N)
    override fun getOrDefault(key: K, defaultValue: V) = collection.getOrDefault(key, defaultValue)

    /**
     * Lazy, so each view is wrapped once and the same wrapper is returned on later reads.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> by lazy {
        UpdatingSet(collection.entries)
    }
    override val keys: MutableSet<K> by lazy {
        UpdatingSet(collection.keys)
    }
    override val values: MutableCollection<V> by lazy {
        UpdatingCollection(collection.values)
    }
    override val size: Int
        get() = collection.size

    override fun isEmpty() = collection.isEmpty()

    @RequiresApi(Build.VERSION_CODES.N)
    override fun merge(key: K, value: V, remappingFunction: BiFunction<in V, in V, out V?>) =
        internalGetCollection().merge(key, value, remappingFunction).also {
            refresh()
        }

    /**
     * put returns the previous value. Putting 1 under a key that already holds 1 returns 1, so no
     * refresh runs. If the key held 2 or was absent, the result (2 or null) differs from 1 and
     * refresh runs.
     */
    override fun put(key: K, value: V) =  internalGetCollection().put(key, value).also {
        if (it != value) refresh()
    }

    override fun putAll(from: Map<out K, V>) = internalGetCollection().putAll(from).also {
        refresh()
    }

    /**
     * putIfAbsent returns the existing value, or null when the key was absent. For an absent key
     * the null differs from value, so refresh runs.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun putIfAbsent(key: K, value: V) =
        internalGetCollection().putIfAbsent(key, value).also {
            if (it != value) refresh()
        }

    /**
     * V is non-null, so a null result means the key was absent and there is nothing to refresh.
     */
    override fun remove(key: K) = internalGetCollection().remove(key).also {
        if (it != null) refresh()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replaceAll(function: BiFunction<in K, in V, out V>) =
        internalGetCollection().replaceAll(function).also {
            refresh()
        }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun remove(key: K, value: V): Boolean {
        if (value == null) return false
        val removed = internalGetCollection().remove(key, value)
        if (removed) refresh()
        return removed
    }

    /**
     * refresh runs only when the stored value matched oldValue and was swapped.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun replace(key: K, oldValue: V, newValue: V) =
        internalGetCollection().replace(key, oldValue, newValue).also {
            if (it) refresh()
        }

    /**
     * Returns the previous value, or null if the key is absent. refresh is skipped only when that
     * result equals the new value.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun replace(key: K, value: V) =
        internalGetCollection().replace(key, value).also {
            if (it != value) refresh()
        }

    /**
     * Clears and refills the backing map, then calls refresh once after both steps rather than
     * after each.
     */
    override fun replace(collection: Map<K, V>) {
        val mutableCollection = internalGetCollection()
        mutableCollection.clear()
        mutableCollection.putAll(collection)
        refresh()
    }

    // View over the backing map that refreshes the flow after each change
    open inner class UpdatingCollection<T>(
        private val delegate: MutableCollection<T>,
    ) : MutableCollection<T> {
        override fun iterator() = UpdatingIterator(delegate.iterator())

        override fun contains(element: T): Boolean = delegate.contains(element)

        override fun containsAll(elements: Collection<T>): Boolean = delegate.containsAll(elements)

        override fun isEmpty(): Boolean = delegate.isEmpty()

        /**
         * internalGetCollection() is called before the delegate is touched and its result is
         * ignored. refresh follows only when add reports a change; the same pattern repeats in the
         * mutators below.
         */
        override fun add(element: T) = internalGetCollection().let {
            delegate.add(element).also {
                if (it) refresh()
            }
        }

        override fun addAll(elements: Collection<T>) = internalGetCollection().let {
            delegate.addAll(elements).also {
                if (it) refresh()
            }
        }

        /**
         * Unlike the other mutators, this calls refresh unconditionally, even on an already empty
         * view.
         */
        override fun clear() {
            internalGetCollection().let {
                delegate.clear()
                refresh()
            }
        }

        override fun remove(element: T) = internalGetCollection().let {
            delegate.remove(element).also {
                if(it) refresh()
            }
        }

        override fun removeAll(elements: Collection<T>) = internalGetCollection().let {
            delegate.removeAll(elements).also {
                if(it) refresh()
            }
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun removeIf(filter: Predicate<in T>) = internalGetCollection().let {
            delegate.removeIf(filter).also {
                if(it) refresh()
            }
        }

        override fun retainAll(elements: Collection<T>) = internalGetCollection().let {
            delegate.retainAll(elements).also {
                if(it) refresh()
            }
        }

        override val size: Int
            get() = delegate.size

        override fun toString(): String {
            return delegate.toString()
        }
    }

    /**
     * Declares no members of its own; it only adds the MutableSet type so that keys and entries
     * can be exposed as sets.
     */
    inner class UpdatingSet<T>(
        delegate: MutableSet<T>,
    ) : UpdatingCollection<T>(delegate),
        MutableSet<T>
}

/**
 * The initial map is an EnumMap, and both conversion lambdas copy into a new EnumMap. The mutable
 * and read-only forms therefore stay EnumMaps ordered by ordinal.
 */
inline fun <reified K : Enum<K>, V : Any> mutableStateFlowEnumMapOf(vararg pairs: Pair<K, V>) =
    MutableStateFlowMap(
        pairs.toMap(EnumMap(K::class.java)),
        { EnumMap(this) },
        { EnumMap(this) }
    )

/**
 * If a key repeats, pairs.toMap keeps the last value: ("a" to 1, "a" to 2) starts as {a=2}.
 */
fun <K, V : Any> mutableStateFlowMapOf(vararg pairs: Pair<K, V>) = MutableStateFlowMap(pairs.toMap())
