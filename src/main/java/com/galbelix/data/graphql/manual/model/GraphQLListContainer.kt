/*
 * Holds one page of a Relay-style GraphQL connection as read by Gson: edges wrapping nodes, page
 * info and a total count. Callers read the nodes through dataList and continue paging with
 * nextCursor and hasNextPage. The wrap and unwrap methods convert between edge lists and plain
 * node lists. executeOnList and the companion builders use them to filter, map, flatten, build
 * from a plain list or concatenate, copying totalCount and pageInfo along, except that
 * concatenation drops pageInfo. The init overloads overwrite all three fields and return this for
 * chaining.
 */
package com.galbelix.data.graphql.manual.model

import com.google.gson.annotations.SerializedName

open class GraphQLListContainer<T> : RelayPageable<T> {

    @SerializedName("edges")
    var edges: List<Edge<T>>? = null

    @SerializedName("pageInfo")
    var pageInfo: PageInfo? = null

    @SerializedName("totalCount")
    var totalCount: Int? = null

    /**
     * Drops edges whose node is null before unwrapping, so a partial response yields only the
     * nodes that are present. Because unwrap is open, a subclass decides how the edges become
     * items.
     */
    override val dataList: List<T>
        get() {
            val goodEdges = edges
                ?.filter { it.node != null }
                .orEmpty()
            return unwrap(goodEdges)
        }

    /**
     * This is null when pageInfo is absent, the same case in which hasNextPage reports false.
     */
    override val nextCursor: String?
        get() = pageInfo?.endCursor

    /**
     * Replaces edges with the filtered nodes, wrapped again in new Edge objects. It does nothing
     * when edges is null, and it leaves totalCount and pageInfo unchanged even when the filter
     * removes items.
     */
    fun executeOnList(filter: (List<T>) -> List<T>) {
        edges?.let { edgesList ->
            edges = wrap(filter(unwrap(edgesList)))
        }
    }

    override fun hasNextPage(): Boolean {
        return pageInfo?.hasNextPage ?: false
    }

    open fun unwrap(wrappedList: List<Edge<T>>): List<T> {
        return wrappedList.map { wrappedEntity ->
            wrappedEntity.node
        }
    }

    fun wrap(unwrappedList: List<T>): List<Edge<T>> {
        return unwrappedList.map { unwrappedEntity ->
            Edge(unwrappedEntity)
        }
    }

    fun init(
        pageInfo: PageInfo?,
        edges: List<Edge<T>>?,
        totalCount: Int?,
    ): GraphQLListContainer<T> {
        this.pageInfo = pageInfo
        this.edges = edges
        this.totalCount = totalCount
        return this
    }

    /**
     * Copies all three fields from the other container; a null argument resets them all to null.
     */
    fun init(graphQLListContainer: GraphQLListContainer<T>?): GraphQLListContainer<T> {
        init(
            graphQLListContainer?.pageInfo,
            graphQLListContainer?.edges,
            graphQLListContainer?.totalCount,
        )
        return this
    }

    companion object {
        /**
         * Maps each node to a new type and keeps the count and page info. A source with null edges
         * gives an empty edge list rather than null.
         */
        fun <T, U> createFromOtherContainer(
            other: GraphQLListContainer<U>,
            map: (U) -> T,
        ): GraphQLListContainer<T> {
            return GraphQLListContainer<T>().apply {
                totalCount = other.totalCount
                pageInfo = other.pageInfo
                edges = other.edges?.map { edge -> map(edge.node) }
                    ?.let(::wrap)
                    ?: wrap(emptyList())
            }
        }

        /**
         * Flattens the source: each node can yield zero or more items. For example, nodes yielding
         * two and three items give five edges, while totalCount still holds the source's count.
         */
        fun <T, U> splitContentToNewContainer(
            other: GraphQLListContainer<U>,
            map: (U) -> Iterable<T>,
        ): GraphQLListContainer<T> {
            return GraphQLListContainer<T>().apply {
                totalCount = other.totalCount
                pageInfo = other.pageInfo
                val newEdgeList = arrayListOf<T>()
                other.edges?.forEach { edge ->
                    newEdgeList.addAll(map(edge.node))
                }
                edges = wrap(newEdgeList)
            }
        }

        fun <T> createGraphQLListContainerFromList(
            list: List<T>,
            relayTotalCount: Int? = null,
            relayPageInfo: PageInfo? = null,
        ): GraphQLListContainer<T> {
            return GraphQLListContainer<T>().apply {
                // Without an explicit total, the count is the list size, so three items give 3.
                totalCount = relayTotalCount ?: list.size
                pageInfo = relayPageInfo
                edges = wrap(list)
            }
        }

        fun <T> concatGraphQLListContainer(
            list1: GraphQLListContainer<out T>,
            list2: GraphQLListContainer<out T>,
        ): GraphQLListContainer<T> {
            return GraphQLListContainer<T>().apply {
                // The total is null whenever list1 has none, and a missing list2 total counts as
                // zero, so 10 and null give 10.
                totalCount = list1.totalCount?.let { list1Total ->
                    list1Total + (list2.totalCount ?: 0)
                }
                // The pageInfo is not carried over to the concatenated container.
                pageInfo = null
                // A null edge list on either side counts as empty; list1's nodes come first,
                // followed by list2's.
                edges = list1.edges
                    ?.map { it.node }
                    .orEmpty()
                    .plus(
                        list2.edges
                            ?.map { it.node }
                            .orEmpty(),
                    )
                    ?.let(::wrap)
                    ?: wrap(emptyList())
            }
        }
    }
}
