/*
 * Builds a SimpleEnumCache for enum K, passing K's reified class.
 */
package com.gardenor.util.collection

inline fun <reified K: Enum<K>, V: Any> enumCache(synchronized: Boolean = false, noinline creator: (K) -> V) = SimpleEnumCache<K, V>(K::class.java, synchronized = synchronized, creator = creator)
