/*
 * One page of cursor-paged results: the items, the next cursor, and whether more exist.
 */
package com.galbelix.data.graphql.manual.model

interface RelayPageable<T> {
    fun hasNextPage() : Boolean
    val nextCursor: String?
    val dataList: List<T>
}
