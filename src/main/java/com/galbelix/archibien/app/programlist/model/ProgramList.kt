/*
 * Typed GraphQL list container for Program items that adds nothing else.
 */
package com.galbelix.archibien.app.programlist.model

import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class ProgramList: GraphQLListContainer<Program>() {
}
