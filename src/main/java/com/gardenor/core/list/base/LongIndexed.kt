package com.gardenor.core.list.base

interface LongIndexed : IndexedListItem {

    /**
     * Custom identifier to help detect when item to update in list is the same as the one modified.
     * ie: in a feed, when a post disappeared, it check all posts inside the same list to find
     * which one changed.
     * If you don't need this behavior, implement the [IndexedListItem] interface instead.
     */
    val id: Long

    /**
     * Matches only another LongIndexed with the same id; a null or differently typed item never
     * matches.
     */
    override fun hasSameIndex(other: IndexedListItem?): Boolean {
        return other is LongIndexed && id == other.id
    }
}
