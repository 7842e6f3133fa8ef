/*
 * Typed GraphQL list container for DirectionCredit items, with no added members.
 */
package com.galbelix.archibien.app.personlist.model

import com.galbelix.archibien.app.person.model.DirectionCredit
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class DirectionCreditList : GraphQLListContainer<DirectionCredit>()
