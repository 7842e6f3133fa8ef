package com.gardenor.util.collection.internal

// Read-only view over a list, the mutating Java methods throw UnsupportedOperationException
internal class ImmutableListView<E>(private val delegate: List<E>) : List<E> by delegate {
    override fun toString(): String = delegate.toString()
}
