/*
 * Matches only other ByteIndexed items with an equal Byte id.
 */
package com.gardenor.core.list.base

interface ByteIndexed : IndexedListItem {
    val id: Byte
    override fun hasSameIndex(other: IndexedListItem?): Boolean = other is ByteIndexed && other.id == id
}
