/*
 * Wraps list content with its source index and view type; emptyContainer builds a null-content
 * container of a given type.
 */
package com.gardenor.core.list.base

import androidx.compose.runtime.Immutable
import com.gardenor.core.list.R

@Immutable
data class Container<T>(
    val content: T,
    val initialIndex: Int = -1,
    val type: Int = R.id.el_classic_view_type
)

fun emptyContainer(type: Int): Container<*> = Container<Any?>(null, type = type)
