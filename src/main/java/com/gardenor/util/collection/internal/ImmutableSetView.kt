package com.gardenor.util.collection.internal

// Read-only view over a set, the mutating Java methods throw UnsupportedOperationException
internal class ImmutableSetView<E>(private val delegate: Set<E>) : Set<E> by delegate {
    override fun toString(): String = delegate.toString()
}
