/*
 * Typed GraphQL list container for Credit items, adding no members.
 */
package com.galbelix.archibien.app.personlist.model

import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class CreditsList : GraphQLListContainer<Credit>()
