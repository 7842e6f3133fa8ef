@file:JvmName("SequenceUtil")

package com.gardenor.util.collection

import kotlin.sequences.Sequence

/**
 * Returns a sequence made of the given [element] followed by [this] sequence.
 */
inline fun <reified T> Sequence<T>.prepend(element: T): Sequence<T> = prepend(sequenceOf(element))

/**
 * The given sequence comes first. Both stay lazy until the result is iterated.
 */
inline fun <reified T> Sequence<T>.prepend(sequence: Sequence<T>): Sequence<T> = sequenceOf(sequence, this).flatten()

inline fun <reified T> Sequence<T>.prepend(elements: Iterable<T>): Sequence<T> = prepend(elements.asSequence())

inline fun <reified T> Sequence<T>.prepend(elements: Array<T>): Sequence<T> = prepend(elements.asSequence())
