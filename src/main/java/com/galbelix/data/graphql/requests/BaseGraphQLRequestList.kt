/*
 * A GraphQL list request whose next-page cursor is set by callers.
 */
package com.galbelix.data.graphql.requests

interface BaseGraphQLRequestList : BaseGraphQLRequest {
    fun setNextCursor(cursor: String?)
}
