/*
 * Same shape as AnalogyEdge: an edge whose node wraps its value in a Node.
 */
package com.galbelix.data.graphql.manual.model

data class EntityEdge<T>(
    var node: Node<T>,
)
