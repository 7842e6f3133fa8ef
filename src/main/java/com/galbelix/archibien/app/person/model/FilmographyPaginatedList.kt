/*
 * A GraphQLListContainer of FilmographyEntry items, given its own class.
 */
package com.galbelix.archibien.app.person.model

import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class FilmographyPaginatedList : GraphQLListContainer<FilmographyEntry>()
