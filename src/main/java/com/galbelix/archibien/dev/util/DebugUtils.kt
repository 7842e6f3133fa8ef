/*
 * Summarizes a collection as bracketed, semicolon-joined simple class names of its first count
 * items, e.g. [Integer;String;null].
 */
package com.galbelix.archibien.dev.util

object DebugUtils {

    fun stringifyListItems(list: Collection<Any?>, count: Int = 5) =
        if (list.isEmpty()) "[]" else list.asSequence()
            .take(count)
            .map { it?.javaClass?.simpleName ?: "null" }
            .joinToString(";", "[", "]")
}
