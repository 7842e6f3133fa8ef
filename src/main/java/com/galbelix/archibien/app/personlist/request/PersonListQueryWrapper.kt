/*
 * Wraps the Apollo person-list query for paging: each constructor hands the base class a builder
 * wrapper, presetting page size and sort order where given, and setNextCursor writes the next
 * cursor into that same builder.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.PersonListQuery
import request.type.PersonSorting

class PersonListQueryWrapper(builder: PersonListBuilderWrapper) :
    ApolloListQueryWrapper<PersonListQuery.Data, PersonListQuery.Variables, PersonListQuery>(builder) {

    /**
     * The cast holds because every constructor passes a PersonListBuilderWrapper.
     */
    val builder: PersonListQuery.Builder
        get() = (builderWrapper as PersonListBuilderWrapper).builder

    // The id is not passed on to the query
    constructor(id: String) : this(PersonListBuilderWrapper(PersonListQuery.builder()))

    constructor(order: List<PersonSorting>, first: Int = 10) :
            this(PersonListBuilderWrapper(PersonListQuery.builder().first(first).order(order)))

    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    companion object {
        fun topStars(order: List<PersonSorting>): PersonListQueryWrapper {
            return PersonListQueryWrapper(order)
        }
    }
}
