/*
 * Memoizes one creator-built value per enum constant in an EnumMap seeded from initialValues.
 */
package com.gardenor.util.collection

import java.util.EnumMap

class SimpleEnumCache<K : Enum<K>, V : Any>(
    clazz: Class<K>,
    initialValues: EnumMap<K, V> = EnumMap(clazz),
    private val synchronized: Boolean = false,
    private val creator: (K) -> V
) {
    private val map = EnumMap<K, V>(clazz).apply {
        putAll(initialValues)
    }

    /**
     * A missing key runs creator and stores the result for later gets; synchronized mode holds the
     * map lock around this.
     */
    private fun internalGet(key: K): V =
        map[key] ?: creator(key).also { map[key] = it }

    operator fun get(key: K): V =
        if (synchronized) {
            synchronized(map) {
                internalGet(key)
            }
        } else {
            internalGet(key)
        }
}
