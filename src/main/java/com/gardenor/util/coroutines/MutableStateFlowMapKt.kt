package com.gardenor.util.coroutines

import java.util.EnumMap

/**
 * Seeding with EnumMap lets EnumMap(this) copy even an empty map.
 */
inline fun <reified K : Enum<K>, V : Any> mutableStateFlowEnumMapOf(vararg pairs: Pair<K, V>) =
    MutableStateFlowMap(
        pairs.toMap(EnumMap(K::class.java)),
        { EnumMap(this) },
        { EnumMap(this) }
    )

fun <K, V : Any> mutableStateFlowMapOf(vararg pairs: Pair<K, V>) = MutableStateFlowMap(pairs.toMap())
