/*
 * GraphQL list container of Cast; the second constructor fills itself through init from another
 * container, which may be null.
 */
package com.galbelix.archibien.app.personlist.model

import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class CastingList : GraphQLListContainer<Cast> {

    constructor() : super()
    constructor(data: GraphQLListContainer<Cast>?) {
        init(data)
    }
}
