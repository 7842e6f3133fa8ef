/*
 * Identity test that tells whether two list items are the same entry.
 */
package com.gardenor.core.list.base

interface IndexedListItem {
    fun hasSameIndex(other: IndexedListItem?): Boolean
}
