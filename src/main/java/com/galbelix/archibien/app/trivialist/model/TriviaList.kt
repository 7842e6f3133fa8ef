/*
 * A concrete GraphQL list container class for Trivia items.
 */
package com.galbelix.archibien.app.trivialist.model

import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class TriviaList : GraphQLListContainer<Trivia>()
