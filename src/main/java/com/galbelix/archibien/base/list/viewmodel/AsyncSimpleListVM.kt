/*
 * Loads a whole list with one Rx Single query and exposes it through a paging data source. start
 * sets LOADING, subscribes to the Single from singleQuery, maps the result with mapListField,
 * replaces the contents of list and calls refresh(true) before publishing EMPTY or DATA_AVAILABLE;
 * an error yields ERROR. getDatasource wraps this same list, so the paging side reads whatever the
 * last successful result stored. Subclasses supply singleQuery and mapListField.
 */
package com.galbelix.archibien.base.list.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.galbelix.archibien.base.list.requester.SimpleListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.data.graphql.requests.BaseGraphQLRequest

import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * View model that loads all data in a single request and shows them in a list.
 *
 * @param T The type of the query result, mapped to list items by [mapListField]
 */
abstract class AsyncSimpleListVM<T, Wrapper : BaseGraphQLRequest, D : Any>(
    queryWrapper: Wrapper
) : BasePagingListVM<D, SimpleListEmptyRequest, SimpleListDataSource<D>>(SimpleListEmptyRequest.EMPTY) {

    /**
     * Shared with the data source from getDatasource; start replaces its contents on each
     * successful result.
     */
    val list: SnapshotStateList<D> = mutableStateListOf<D>()
    private val queryWrapper: Wrapper

    /**
     * Re-runs the whole query; on error the previous list contents stay as they were.
     */
    fun refresh() {
        start()
    }

    fun start() {
        loadState.value = LoadState.LOADING
        val single = singleQuery(queryWrapper)
        val disposable = single.subscribe(Consumer { t: T ->
            val newList = mapListField(t)

            when {
                // An empty result clears list and sets EMPTY.
                newList.isEmpty() -> {
                    list.clear()
                    refresh(true)
                    loadState.value = LoadState.EMPTY
                }

                else -> {
                    list.clear()
                    list.addAll(newList)
                    refresh(true)
                    loadState.value = LoadState.DATA_AVAILABLE
                }
            }
        }) { throwable: Throwable? -> loadState.value = LoadState.ERROR }
        addDisposable(disposable)
    }

    override fun getDatasource(queryWrapper: SimpleListEmptyRequest): SimpleListDataSource<D> {
        return SimpleListDataSource(list)
    }

    abstract fun singleQuery(queryWrapper: Wrapper): Single<out T>

    abstract fun mapListField(queryData: T): List<D>


    init {
        this.queryWrapper = queryWrapper
    }
}
