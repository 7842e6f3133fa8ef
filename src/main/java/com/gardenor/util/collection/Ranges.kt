/*
 * Expands an IntRange into an IntArray of its values: 3..5 gives [3,4,5].
 */
package com.gardenor.util.collection

import kotlin.ranges.IntRange

fun IntRange.toIntArray(): IntArray = if (isEmpty()) intArrayOf()
else if (first == last) intArrayOf(first)
else IntArray(last - first + 1).also { i ->
    repeat(i.size) {
        i[it] = first + it
    }
}
