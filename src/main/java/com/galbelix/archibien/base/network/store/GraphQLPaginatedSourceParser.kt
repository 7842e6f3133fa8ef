package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.base.extensions.firstNotTypename
import com.google.gson.Gson
import com.google.gson.JsonObject

class GraphQLPaginatedSourceParser<Parsed>(gson: Gson, clazz: Class<Parsed>) : GraphQLSourceParser<Parsed>(gson, clazz) {
    // Concrete data is the first non-typename field of data -> node, or of data itself
    override fun findConcreteData(jsonObject: JsonObject): JsonObject {
        val data = jsonObject.getAsJsonObject("data")
        val node = data?.getAsJsonObject("node")
        return if (node != null) {
            // Unlike the base parser, a node query yields the node's first non-typename child, not
            // the node itself: node {__typename, items {...}} gives items.
            node.getAsJsonObject(node.keySet().firstNotTypename())
        } else {
            data.getAsJsonObject(data.keySet().firstNotTypename())
        }
    }
}
