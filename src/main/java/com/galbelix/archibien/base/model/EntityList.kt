/*
 * Same edge-unwrapping model as AnalogyList, but it reads entityEdges and returns mutable lists;
 * the class is open, so it can be subclassed.
 */
package com.galbelix.archibien.base.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.manual.model.EntityEdge
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.graphql.manual.model.Node
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
open class EntityList<T : Production> : GraphQLListContainer<T>() {

    @SerializedName("entityEdges")
    var mEntityEdges: List<EntityEdge<T>>? = null

    override val dataList: MutableList<T>
        get() {
            // Null entityEdges gives a new empty list; every read rebuilds the result, so changing
            // the returned list leaves mEntityEdges untouched.
            val mEntityEdges = this.mEntityEdges ?: return ArrayList()
            // Keep only edges that actually carry an entity
            val notNullEntityEdges: MutableList<EntityEdge<T>> = ArrayList()
            for (edge in mEntityEdges) {
                if (edge.node?.entity != null) {
                    notNullEntityEdges.add(edge)
                }
            }
            // Example: edges [A, edge with null entity, B] give [A, B] in that order.
            return unwrapAnalogyList(notNullEntityEdges).filterNotNull().toMutableList()
        }

    /**
     * Keeps one slot per edge, null where the node or entity is missing, so result indexes match
     * input indexes.
     */
    fun unwrapAnalogyList(wrappedList: List<EntityEdge<T>>): MutableList<T?> {
        val list: MutableList<T?> = ArrayList(wrappedList.size)
        for (i in wrappedList.indices) {
            list.add(wrappedList[i].node?.entity)
        }
        return list
    }

    /**
     * Inverse of unwrapAnalogyList; entries are never null despite the nullable element type.
     */
    fun wrapAnalogyList(unwrappedList: List<T>): MutableList<EntityEdge<T>?> {
        val list: MutableList<EntityEdge<T>?> = ArrayList(unwrappedList.size)
        for (i in unwrappedList.indices) {
            list.add(EntityEdge(Node(unwrappedList[i])))
        }
        return list
    }
}
