/*
 * Typed GraphQL list container whose element type is fixed to PersonSelection.
 */
package com.galbelix.archibien.app.person.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

@StabilityInferred(parameters = 1)
class PersonSelectionList : GraphQLListContainer<PersonSelection>()
