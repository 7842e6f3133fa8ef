/*
 * Holds one page of items and an optional total item count.
 */
package com.galbelix.archibien.base.list.data

class Cursor<D>(
    val data: List<D>,
    val totalCount : Int?
)
