/*
 * Compares list containers for DiffUtil, judging containers of the listed classic view types by
 * their content and all others by container equality.
 */
package com.gardenor.core.list.common

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.core.list.R
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.base.IndexedListItem

open class DefaultItemComparator<T : Any>(private val classicTypes: IntArray = intArrayOf(R.id.el_classic_view_type)) : DiffUtil.ItemCallback<Container<*>>() {

    /**
     * The same reference is always equal; otherwise non-strict mode matches IndexedListItem
     * contents by hasSameIndex and strict mode uses equals, and null content equals only null.
     */
    open fun checkSameType(oldItem: Container<*>, newItem: Container<*>, strict: Boolean): Boolean = oldItem.content.let { oldC ->
        newItem.content.let { newC ->
            if (oldC != null && newC != null) {
                if (oldC === newC) {
                    true
                } else if (!strict && (oldC is IndexedListItem && newC is IndexedListItem)) {
                    oldC.hasSameIndex(newC)
                } else {
                    oldC == newC
                }
            } else oldC == newC
        }
    }

    override fun areContentsTheSame(
        oldItem: Container<*>,
        newItem: Container<*>,
    ): Boolean {
        return if (oldItem.type == newItem.type && classicTypes.contains(oldItem.type)) {
            checkSameType(oldItem, newItem, true)
        } else oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Container<*>,
        newItem: Container<*>,
    ): Boolean {
        // The content check is strict, so an item that keeps its index but has changed fields
        // counts as the same item with changed contents, which DiffUtil binds again.
        return if (oldItem.type == newItem.type && classicTypes.contains(oldItem.type)) {
            checkSameType(oldItem, newItem, false)
        } else oldItem == newItem
    }
}
