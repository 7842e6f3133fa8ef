package com.gardenor.util.lifecycle

import java.util.EnumMap

/**
 * Both copy functions keep an EnumMap, so keys stay in enum declaration order. The reified K
 * supplies the key class.
 */
inline fun <reified K : Enum<K>, V : Any> mutableLiveEnumMapOf(vararg pairs: Pair<K, V>): MutableLiveMap<K, V> =
        MutableLiveMap(
                EnumMap<K, V>(K::class.java).apply { pairs.forEach { put(it.first, it.second) } },
                { EnumMap<K, V>(it) },
                { EnumMap<K, V>(it) }
        )

/**
 * A repeated key keeps the value of its last pair.
 */
fun <K, V : Any> mutableLiveMapOf(vararg pairs: Pair<K, V>): MutableLiveMap<K, V> = MutableLiveMap(pairs.toMap())
