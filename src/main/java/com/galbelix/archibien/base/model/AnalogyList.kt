/*
 * Deserialized GraphQL list of analogy edges that turns them into plain entities: dataList drops
 * edges lacking a node or entity, then unwraps the rest in their original order.
 */
package com.galbelix.archibien.base.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.manual.model.AnalogyEdge
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.graphql.manual.model.Node
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AnalogyList<T : Production> : GraphQLListContainer<T>() {

    @SerializedName("analogyEdges")
    var analogyEdges: List<AnalogyEdge<T>>? = null

    override val dataList: List<T>
        get() {
            // Missing analogyEdges yields a fresh empty list; each read of dataList builds a new
            // list, so edits to the result never reach the edges.
            val analogyEdges = this.analogyEdges ?: return ArrayList()
            // Keep only edges that actually carry an entity
            val notNullEntityEdges: MutableList<AnalogyEdge<T>> = ArrayList()
            for (edge in analogyEdges) {
                if (edge.node?.entity != null) {
                    notNullEntityEdges.add(edge)
                }
            }
            // Example: edges [A, edge with null node, B] give [A, B].
            return unwrapAnalogyList(notNullEntityEdges).filterNotNull()
        }

    /**
     * Keeps one slot per edge, null where the node or entity is missing, so result indexes match
     * input indexes.
     */
    fun unwrapAnalogyList(wrappedList: List<AnalogyEdge<T>>): List<T?> {
        val list: MutableList<T?> = ArrayList(wrappedList.size)
        wrappedList.forEach {
            list.add(it.node?.entity)
        }
        return list
    }

    /**
     * Inverse of unwrapAnalogyList: wraps each entity in a Node and then an edge, keeping order
     * and size.
     */
    fun wrapAnalogyList(unwrappedList: List<T>): List<AnalogyEdge<T>?> {
        val list: MutableList<AnalogyEdge<T>?> = ArrayList(unwrappedList.size)
        unwrappedList.forEach {
            list.add(AnalogyEdge(Node(it)))
        }
        return list
    }
}
