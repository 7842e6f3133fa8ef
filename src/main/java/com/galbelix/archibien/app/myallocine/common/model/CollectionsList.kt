/*
 * Typed list container used to deserialize a set of collections.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class CollectionsList : GraphQLListContainer<Collection>()
