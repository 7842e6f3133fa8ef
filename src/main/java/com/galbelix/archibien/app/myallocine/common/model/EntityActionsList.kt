/*
 * Lists nodes that pair an entity with the user's opinion, seen, want-to-see, progression and
 * subscription; subclasses expose the bare entities through typedList.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.data.graphql.manual.model.EntityActionNode
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

abstract class EntityActionsList<T> :
    GraphQLListContainer<EntityActionNode<T, Opinion, SeenIt, WantToSee, Progression, Subscribe>>() {
    abstract val typedList: GraphQLListContainer<T>
}
