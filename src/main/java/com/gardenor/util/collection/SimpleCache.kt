package com.gardenor.util.collection

import androidx.collection.ArrayMap

class SimpleCache<K, V : Any?>(initialValues: Map<K, V> = emptyMap(), private val synchronized: Boolean = false, private val creator: (K) -> V) {

    private val map = ArrayMap<K, V>().also { it.putAll(initialValues) }

    // Returns the cached value, creating and storing it when missing; null results are not cached
    private fun internalGet(key: K): V {
        var value = map[key]
        // A cached null cannot be told apart from a missing key, so a null from creator is
        // recomputed on every get.
        if (value == null) {
            value = creator(key)
            if (value != null) map.put(key, value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    /**
     * When synchronized, creator runs under the map lock, so each missing key is created only
     * once.
     */
    operator fun get(key: K): V = if (synchronized) synchronized(map) { internalGet(key) } else internalGet(key)
}
