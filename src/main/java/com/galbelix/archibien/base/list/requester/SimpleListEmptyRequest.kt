/*
 * Request type with one shared EMPTY instance; setting its next cursor has no effect.
 */
package com.galbelix.archibien.base.list.requester

import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

class SimpleListEmptyRequest : BaseGraphQLRequestList {
    companion object{
        val EMPTY = SimpleListEmptyRequest()
    }

    override fun setNextCursor(cursor: String?) {

    }
}
