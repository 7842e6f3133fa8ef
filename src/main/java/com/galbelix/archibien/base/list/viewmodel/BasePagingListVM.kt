/*
 * Base view model that turns a query into a cached stream of paged list items with ad markers
 * between them. A state flow holds the current query, and a counter sits next to it. A change to
 * either one starts a new pager through transformLatest, which builds a fresh data source from the
 * current query. Separators between loaded items become banner or native ad markers, based on
 * column count and native frequency. refresh invalidates the last source and then updates the
 * query.
 */
package com.galbelix.archibien.base.list.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.adapter.NativeAdConfig
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.requester.ListItemContainer
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultColumnsCount
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import io.reactivex.Single
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlin.reflect.KClass

abstract class BasePagingListVM<Data : Any, Wrapper : BaseGraphQLRequestList, Datasource : BaseListDataSource<Data, Wrapper>>(
    initialQueryWrapper: Wrapper,
) : BaseComposeVM() {

    abstract fun getDatasource(queryWrapper: Wrapper): Datasource

    /**
     * Each read builds a new data source from the current query through getDatasource, so the
     * pager factory gets a fresh source each time it asks.
     */
    val dataSource: Datasource
        get() = getDatasource(queryParam.value)

    /**
     * The last source the pager created, kept so refresh can invalidate it.
     */
    private var currentSource: Datasource? = null

    open fun adNativeConfig(context: Context): NativeAdConfig? {
        // An adsUnit of 0 yields no native config. Subclasses override adsUnit to enable ads.
        if (adsUnit() != 0) {
            return NativeAdConfig(
                nativeAdLayout(),
                nativeArgs = Single.just(
                    AdsManager.easyDfpNativeArgs(
                        context,
                        adsUnit(),
                        true
                    )
                )
            )
        }
        return null
    }

    open fun adNativeArgs(context: Context): MutableState<EasyDfpNativeArgs?> {
        // The native arguments are requested only while the state is still null. Later calls
        // return the same state, which fills in when the Single emits. Errors are swallowed and
        // leave it null.
        if (nativeArgs.value == null) {
            adNativeConfig(context)?.let {
                addDisposable(
                    it.nativeArgs.subscribe(
                        { result ->
                            nativeArgs.value = result
                        }, {}
                    )
                )
            }
        }
        return nativeArgs
    }

    open fun adBannerArgs(context: Context): EasyDfpBannerArgs? {
        return if (adsUnit() != 0) {
            AdsManager.easyDfpBannerArgs(context, adsUnit())
        } else null
    }

    open val disableAdBannerOnly = false
    open val disableAdNativesOnly = false

    open var columnCount: Int? = null
    /**
     * An explicit columnCount wins; otherwise the count is derived from the given item's data, or
     * from null if there is no item.
     */
    fun getColumnCount(data: ListItemContainer<Data>?) =
        columnCount ?: DefaultColumnsCount.getDefaultColumnsCount(data?.data)

    private val queryParam = MutableStateFlow(initialQueryWrapper)

    private val forceUpdateIterator = MutableStateFlow(0)

    /**
     * Only the fact of a change matters, so both values are dropped and Unit is emitted.
     */
    private val queryFlow = combine(queryParam, forceUpdateIterator) { _, _ -> }

    open val pageSize = 10

    open val insertAds = true
    /**
     * Read once, when the view model is constructed.
     */
    open val nativeAdFrequency = DataManager.getNativeFrequency()

    /**
     * transformLatest cancels the previous pager when the query flow emits again. cachedIn shares
     * the paging data across collectors for the life of viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val items: Flow<PagingData<Any>> = queryFlow.transformLatest<Unit, PagingData<Any>> {
        // insertSeparators calls this for each adjacent pair, including before the first item
        // (before is null) and after the last one (after is null).
        val adMapper: suspend (ListItemContainer<Data>?, ListItemContainer<Data>?) -> AdInsertionItem? = { before: ListItemContainer<Data>?,
                         after: ListItemContainer<Data>? ->
            val insert = insertAds && (before != null || after != null)
            when {
                insert.not() -> {
                    null
                }
                // A banner goes above the first item unless banners are disabled.
                before == null && !disableAdBannerOnly -> {
                    AdInsertionItem.BANNER
                }
                ((before?.index ?: 0) + 1).rem(getColumnCount(before) * nativeAdFrequency) == 0 && !disableAdNativesOnly -> {
                    // A native ad follows an item whose index plus one is a multiple of columns
                    // times frequency. For example, with 2 columns and a frequency of 5, that
                    // means after indexes 9, 19 and so on.
                    AdInsertionItem.NATIVE
                }
                else -> null
            }
        }

        emitAll(
            Pager(PagingConfig(pageSize)) {
                // The source is recorded so a later refresh can invalidate it.
                dataSource.also { currentSource = it }
            }.flow.map { pagingData ->
                pagingData.insertSeparators(generator = adMapper)
            }
        )
    }.cachedIn(viewModelScope)

    val oneLineTypes: MutableList<KClass<*>> = ArrayList()

    open fun nativeAdLayout() = EasyNativeAdLayout.CELL_LIST

    open fun adsUnit(): Int = 0

    var scrollIndexReached = mutableStateOf(false)
    var totalCount = mutableStateOf<Int?>(null)

    private var nativeArgs: MutableState<EasyDfpNativeArgs?> = mutableStateOf(null)

    /**
     * Inform MVVM that the query has been updated.
     * That may be used with a new set of parameters.
     */
    open fun refresh(
        param: Wrapper,
        forceReload: Boolean = false
    ) {
        // This stops the source behind the current stream from serving stale pages.
        currentSource?.invalidate()
        queryParam.value = param
        // A StateFlow does not emit when it is set to an equal value, so bumping the counter
        // forces a new pager for an unchanged query.
        if (forceReload) forceUpdateIterator.value += 1
    }

    /**
     * Inform MVVM that the query has been updated, but configuration stay the same.
     * That may be used when forcing refresh.
     */
    open fun refresh(
        forceReload: Boolean = false
    ) = refresh(param = queryParam.value, forceReload = forceReload)

    var loadState = mutableStateOf(LoadState.EMPTY)
}
