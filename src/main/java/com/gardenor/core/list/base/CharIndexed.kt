/*
 * Matches only other CharIndexed items with an equal Char id.
 */
package com.gardenor.core.list.base

interface CharIndexed : IndexedListItem {
    val id: Char
    override fun hasSameIndex(other: IndexedListItem?): Boolean = other is CharIndexed && other.id == id
}
