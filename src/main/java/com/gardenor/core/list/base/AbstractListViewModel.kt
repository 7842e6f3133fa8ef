/*
 * Base view model for a list. It turns a List<T> into indexed Container items, decides whether old
 * and new items are the same entry or have equal content, and reports load start and end to a test
 * idling resource. Containers sharing a classic type are compared through the item-level checks on
 * T; all other containers use data class equality. Subclasses supply visibleData and empty, and
 * they must call super in both load hooks so the idling resource sees both ends.
 */
package com.gardenor.core.list.base

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.gardenor.core.list.R
import com.gardenor.core.list.test.ListIdlingResource
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class AbstractListViewModel<T> : ViewModel() {
    /**
     * Update when data should be availlabled to user and consume by viewModel.
     */
    abstract val visibleData: Flow<List<Container<*>>>

    /**
     * Is visibleData empty.
     */
    abstract val empty: StateFlow<Boolean>

    /**
     * Container types whose contents are compared with the item level checks.
     */
    open val classicTypes: IntArray = intArrayOf(R.id.el_classic_view_type)

    open fun onVisibleItemsChanged(firstVisiblePosition: Int, lastVisiblePosition: Int) {}

    /**
     * The default ignores totalItems and keeps index as initialIndex with the classic type.
     */
    open fun createDataContainer(
        index: Int,
        totalItems: Int,
        value: T
    ): Container<out T> =
        Container(value, index)

    open fun areItemsTheSame(oldItem: Container<*>, newItem: Container<*>): Boolean {
        // Otherwise whole-Container equality decides, which includes initialIndex and type.
        return if (oldItem.type == newItem.type && oldItem.type in classicTypes) {
            checkSameType(oldItem, newItem, ::areItemsTheSame)
        } else {
            oldItem == newItem
        }
    }

    open fun areContentsTheSame(oldItem: Container<*>, newItem: Container<*>): Boolean {
        return if (oldItem.type == newItem.type && oldItem.type in classicTypes) {
            checkSameType(oldItem, newItem, ::areContentsTheSame)
        } else {
            oldItem == newItem
        }
    }

    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    /**
     * Items implementing IndexedListItem match by id through hasSameIndex even when other fields
     * differ; anything else falls back to equals.
     */
    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return if (oldItem != null && newItem != null
            && oldItem is IndexedListItem && newItem is IndexedListItem
        ) {
            oldItem.hasSameIndex(newItem)
        } else {
            oldItem == newItem
        }
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun checkSameType(
        oldItem: Container<*>,
        newItem: Container<*>,
        check: (T, T) -> Boolean
    ): Boolean {
        // The cast is unchecked at runtime, so classic-type containers are expected to hold T.
        val oldContent = oldItem.content as T?
        val newContent = newItem.content as T?
        if (oldContent == null || newContent == null) {
            if (oldContent !== newContent) {
                return false
            }
        } else if (oldContent !== newContent) {
            return check(oldContent, newContent)
        }
        return true
    }

    fun toVisibleData(data: List<T>): List<Container<*>> {
        return mutableListOf<Container<*>>().apply {
            // Each container gets its position in data, e.g. [a, b] gives indexes 0 and 1 with a
            // total of 2.
            data.forEachIndexed { index, it -> add(createDataContainer(index, data.size, it)) }
        }
    }

    /**
     * Each instance passes its own random id to the idling resource when loading starts and ends.
     */
    private val uuid = UUID.randomUUID()

    @CallSuper
    open fun onLoadDataStarted() {
        ListIdlingResource.onIdActive(uuid)
    }

    @CallSuper
    open fun onLoadDataEnded() {
        ListIdlingResource.onIdInactive(uuid)
    }

    /**
     * Widened to public so that code outside the class can call it.
     */
    public override fun onCleared() {
        super.onCleared()
    }

    private companion object {
        @Deprecated("")
        const val TAG: String = "AbsListViewModel"
    }
}
