/*
 * Loads list pages forward only for the paging library from a single-query source. Each load sets
 * the key on the shared query wrapper, awaits singleQuery, wraps items with a running index and
 * total count, and takes the next key from the page's end cursor.
 */
package com.galbelix.archibien.base.list.requester

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class BaseListDataSource<Data,
        Wrapper: BaseGraphQLRequestList>(
    private val queryWrapper: Wrapper) :
    PagingSource<String, ListItemContainer<Data>>() where Data : Any
{
    var totalIndex = 0
    open val maxItem: Int? = null
    var nextPageKey: String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ListItemContainer<Data>> {
        return try {
            queryWrapper.setNextCursor(params.key)
            val wordList = singleQuery(queryWrapper).await()
            val dataItems = wordList.dataList.mapIndexed { index, data ->
                ListItemContainer(data, index = totalIndex + index, totalCount = wordList.totalCount ?: 0)
            }
            totalIndex += dataItems.size
            // The next key is the end cursor only if it differs from the previous key and, when
            // maxItem is set, fewer items are loaded; e.g. maxItem 20 with totalIndex 20 ends
            // paging.
            nextPageKey = if (maxItem != null) {
                if (nextPageKey != wordList.pageInfo?.endCursor && maxItem!! > totalIndex) wordList.pageInfo?.endCursor
                else null
            }
                else if (nextPageKey != wordList.pageInfo?.endCursor) wordList.pageInfo?.endCursor
                else null
            LoadResult.Page(data = dataItems, prevKey = null, nextKey = nextPageKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, ListItemContainer<Data>>): String? {
        // A refresh restarts numbering at zero, and the key returned is always null because every
        // page has a null prevKey.
        totalIndex = 0
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition - 1)
            anchorPage?.prevKey
        }
    }

    abstract fun singleQuery(queryWrapper: Wrapper): Single<out GraphQLListContainer<out Data>>
}
