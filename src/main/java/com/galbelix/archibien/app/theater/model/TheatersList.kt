/*
 * Fixes the GraphQLListContainer element type to Theater and adds nothing else.
 */
package com.galbelix.archibien.app.theater.model

import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class TheatersList : GraphQLListContainer<Theater>()
