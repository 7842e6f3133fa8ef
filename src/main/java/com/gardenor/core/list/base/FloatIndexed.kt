/*
 * Matches other FloatIndexed items by id; a NaN id never matches.
 */
package com.gardenor.core.list.base

interface FloatIndexed : IndexedListItem {
    val id: Float
    override fun hasSameIndex(other: IndexedListItem?): Boolean = other is FloatIndexed && other.id == id
}
