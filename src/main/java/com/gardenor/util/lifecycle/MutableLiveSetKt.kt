package com.gardenor.util.lifecycle

import java.util.EnumSet

/**
 * Both copy lambdas rebuild an EnumSet, so the backing set keeps the EnumSet type.
 */
inline fun <reified E : Enum<E>> mutableLiveEnumSetOf(vararg elements: E) =
    MutableLiveSet(
        when {
            // EnumSet.of needs at least one element, so the empty case uses noneOf with the
            // reified class token.
            elements.isEmpty() -> EnumSet.noneOf(E::class.java)
            elements.size == 1 -> EnumSet.of(elements[0])
            else -> {
                EnumSet.noneOf(E::class.java).apply {
                    for (e in elements) {
                        add(e)
                    }
                }
            }
        } as EnumSet<E>,
        { EnumSet.copyOf(it) },
        { EnumSet.copyOf(it) }
    )

fun <T> mutableLiveSetOf(vararg elements: T) =
    MutableLiveSet(elements.toSet())
