/*
 * Wraps a list item with its overall position, ad flag and total count.
 */
package com.galbelix.archibien.base.list.requester

data class ListItemContainer<T: Any>(
    val data: T,
    val index: Int,
    val isAd: Boolean = false,
    val totalCount: Int,
)
