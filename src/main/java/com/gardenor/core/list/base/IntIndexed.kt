package com.gardenor.core.list.base

/**
 * List item identified by an Int id.
 */
interface IntIndexed : IndexedListItem {
    val id: Int
    /**
     * An Indexed<Int> with the same id does not match unless it also implements IntIndexed.
     */
    override fun hasSameIndex(other: IndexedListItem?): Boolean = other is IntIndexed && other.id == id
}
