/*
 * Pages through an ordered list of queries one after another. Each load fetches one page from the
 * current query. It adds that query's header once, before the query's first non-empty page. When
 * the query has no more pages, it moves on to the next query. The string form of the new query's
 * index becomes the next key, so the following load starts that query fresh. queriesIterator only
 * ever increases. totalIndex gives every header and item a running position across all queries.
 */
package com.galbelix.archibien.base.list.requester

import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import kotlinx.coroutines.rx2.await

/**
 * A list data source where you pass in an ordered list of queries. When all items in an item fetched
 * in a query are fetched, the next request is dispatched and a new header is also added (corresponds
 * to current query's related component header).
 */
abstract class MultiQueriesListDataSource<Data : Any, Wrapper : BaseGraphQLRequestList>(
    private val queries: List<Pair<Wrapper, BlockHeader?>>,
) : BaseListDataSource<Any, Wrapper>(queries[0].first) {

    /**
     * Position in queries of the query now being paged; it starts at 0 and only grows.
     */
    private var queriesIterator: Int = 0
    /**
     * Index of the query whose header was last added; null until the first header.
     */
    private var addedIteratorHeader: Int? = null

    private val currentHeader: BlockHeader?
        get() = queries[queriesIterator].second

    private val currentQuery: Wrapper
        get() = queries[queriesIterator].first

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ListItemContainer<Any>> {
        return try {
            val requestKey = params.key
            val dataKey = requestKey
            // A key equal to the current index string means this is the first page of a newly
            // selected query, so no cursor is set. On the very first load the key is null, which
            // differs from "0", so setNextCursor receives null.
            if (dataKey != queriesIterator.toString())
                currentQuery.setNextCursor(params.key)
            val result = singleQuery(currentQuery).await()

            val items = mutableListOf<ListItemContainer<Any>>().also {
                currentHeader?.let { header ->
                    if (result.dataList.isNotEmpty() && (addedIteratorHeader == null || addedIteratorHeader != queriesIterator)) {
                        it.add(ListItemContainer(header, totalIndex, false, totalIndex + 1))
                        addedIteratorHeader = queriesIterator
                        totalIndex++
                    }
                }
                // Item positions continue after the header. For example, with totalIndex 5 and a
                // header added, the header takes 5 and the items take 6, 7 and so on.
                it.addAll(result.dataList.mapIndexed { index, item ->
                    ListItemContainer(item, totalIndex + index, false, result.totalCount ?: 0)
                })
                totalIndex += result.dataList.size
            }

            // If the end cursor repeats the previous key, or is missing, the current query is
            // treated as finished.
            nextPageKey = if (this@MultiQueriesListDataSource.nextPageKey == result.pageInfo?.endCursor)
                null
            else result.pageInfo?.endCursor

            // Once a query is exhausted and more queries remain, the next key becomes the next
            // index. For example, finishing query 0 of 3 gives "1".
            if (nextPageKey == null && queriesIterator < queries.size - 1) {
                nextPageKey = (++queriesIterator).toString()
            }

            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextPageKey
            )

        } catch (exception: Exception) {
            // Any exception, including one from the awaited request, becomes an Error result, and
            // queriesIterator keeps whatever value it had reached.
            LoadResult.Error(exception)
        }
    }
}
