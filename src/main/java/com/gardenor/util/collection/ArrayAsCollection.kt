package com.gardenor.util.collection

// Read-only collection view over an array; changes to the array show through it
internal class ArrayAsCollection<T>(private val values: Array<T>) : Collection<T> {
    override val size: Int get() = values.size
    override fun isEmpty(): Boolean = values.isEmpty()
    override fun contains(element: T): Boolean = values.contains(element)
    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }
    override fun iterator(): Iterator<T> = values.iterator()
}
