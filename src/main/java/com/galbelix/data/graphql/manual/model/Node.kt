/*
 * Mutable single-value wrapper exposing its content as entity; EntityEdge and AnalogyEdge use it
 * as their node.
 */
package com.galbelix.data.graphql.manual.model

data class Node<T>(
    var entity: T,
)
