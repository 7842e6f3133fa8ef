/*
 * Matches other DoubleIndexed items by id; a NaN id never matches.
 */
package com.gardenor.core.list.base

interface DoubleIndexed : IndexedListItem {
    val id: Double
    override fun hasSameIndex(other: IndexedListItem?): Boolean = other is DoubleIndexed && other.id == id
}
