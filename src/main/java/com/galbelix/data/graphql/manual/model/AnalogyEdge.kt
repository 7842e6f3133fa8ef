/*
 * Edge whose node is a Node, adding one nesting level around the value.
 */
package com.galbelix.data.graphql.manual.model

data class AnalogyEdge<T>(
    var node: Node<T>,
)
