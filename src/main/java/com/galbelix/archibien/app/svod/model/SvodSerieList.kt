/*
 * Defines the container type that holds a GraphQL list of Series items.
 */
package com.galbelix.archibien.app.svod.model

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class SvodSerieList : GraphQLListContainer<Series>()
