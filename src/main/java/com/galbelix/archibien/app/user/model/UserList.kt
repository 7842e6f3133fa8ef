/*
 * Names GraphQLListContainer of User as a concrete class so fields can declare it directly.
 */
package com.galbelix.archibien.app.user.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

@StabilityInferred(parameters = 1)
class UserList : GraphQLListContainer<User>()
