/*
 * Matches an Indexed value to a list item by equal id.
 */
package com.gardenor.core.list.base

object IndexedItems {
    @JvmStatic
    fun hasSameId(indexed: Indexed<*>, item: IndexedListItem?): Boolean {
        return item is Indexed<*> && indexed.id == item.id
    }
}
