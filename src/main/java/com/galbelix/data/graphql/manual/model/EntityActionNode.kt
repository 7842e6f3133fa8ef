/*
 * Groups an entity with five nullable, independently typed companion values in one mutable record.
 */
package com.galbelix.data.graphql.manual.model

data class EntityActionNode<T, O, S, W, X, Y>(
    var entity: T?,
    var opinion: O?,
    var seenIt: S?,
    var wantToSee: W?,
    var progression: X?,
    var subscribe: Y?,
)
