/*
 * Matches any Indexed item with an equal id, whatever its type argument.
 */
package com.gardenor.core.list.base

interface Indexed<I> : IndexedListItem {
    val id: I
    override fun hasSameIndex(other: IndexedListItem?): Boolean = other is Indexed<*> && other.id == id
}
