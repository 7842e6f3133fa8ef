/*
 * Paging state that defaults to no next page and a null end cursor.
 */
package com.galbelix.data.graphql.manual.model

data class PageInfo(
    var hasNextPage: Boolean = false,
    var endCursor: String? = null,
)
