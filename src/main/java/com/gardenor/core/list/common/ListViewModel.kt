package com.gardenor.core.list.common

import android.util.Log
import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import com.gardenor.core.list.R
import com.gardenor.core.list.base.AbstractListViewModel
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.base.emptyContainer
import com.gardenor.util.collection.prepend
import com.gardenor.util.coroutines.mutableStateFlowListOf
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * This abstract class takes care of loading pageable lists (with or without headers and footers).
 */
abstract class ListViewModel<T: Any> : AbstractListViewModel<T>(), ErrorItemActionListener {

    /**
     * Tells whether this page is pageable (therefore has footers depending on having loaded data
     * or not etc.) or whether it's a static page.
     *
     * If true, it also enables checkLoadMore().
     */
    open val pageable: Boolean = false

    /** Represents whether this page is currently loading (from either first to next page). */
    val loading = MutableStateFlow(true)

    /**
     * Written only through onFirstDataLoaded and doReset. Observers get the read-only view.
     */
    private val _loadedFirstData = MutableStateFlow(false)
    val loadedFirstData = _loadedFirstData.asStateFlow()

    /** Whether an error footer is displayed when loading a next page failed. */
    open val displayError: Boolean = false

    /** The types of the header items. */
    open val headerTypes: IntArray = intArrayOf()

    /** The types of the footer items. */
    open val footerTypes: IntArray = intArrayOf(
        R.id.el_error_view_type,
        R.id.el_progress_view_type,
        R.id.el_padding_view_type
    )

    /** Whether data should be loaded at start. */
    open val loadAtStart: Boolean = true

    /**
     * Displays a loader at the bottom of the list while a next page is expected without error,
     * or while loading. This can be overridden with [generateFooters].
     */
    open val displayProgress: Boolean = true

    /** Displays a padding view at the end of the list. */
    open var displayPaddingFooter: Boolean = true

    /** States whether this page is being reloaded. */
    val reloading = MutableStateFlow(false)

    /** Defines how far from the last classic item it is ok to preload next data. */
    open val preloadThreshold = DEFAULT_THRESHOLD

    /** Contains the index of the first visible data in the list (each data is either a header or real data). */
    val firstVisiblePosition = MutableStateFlow(-1)

    /** Contains the index of the last visible data in the list (each data is either a header or real data). */
    val lastVisiblePosition = MutableStateFlow(-1)

    /** The API page number of current loaded data. Used by [loadData] to ask the next API page. */
    val currentPage = AtomicInteger(0)

    /** Whether a next page can be loaded, as told by [hasNextPage] for the last loaded page. */
    val hasNextPage = MutableStateFlow(true)

    /** The current loaded data. */
    val innerData = mutableStateFlowListOf<T>()

    /** Whether no data is currently loaded. */
    override val empty: StateFlow<Boolean> = innerData.map { it.isEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, innerData.value.isEmpty())

    /** The last loading error. It's set to null once a page is loaded successfully. */
    val lastError = MutableStateFlow<Throwable?>(null)

    /** Checks whether the last call got an error or not. */
    val hasError = lastError.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, lastError.value != null)

    /** Governs whether this page is being reset (to disable flows in particular). */
    val resetting = MutableStateFlow(false)

    /**
     * This is the visible data list: headers, loaded items and footers, as built by [processData].
     * It is empty while resetting.
     */
    override val visibleData: Flow<List<Container<*>>> = combine(lastError, loading, hasNextPage, innerData, resetting) { error, loading, nextPage, data, resetting ->
        if (resetting) {
            // While resetting, observers get an empty list, so the intermediate states set by
            // doReset are never shown.
            listOf()
        } else {
            processData(data, loading, nextPage, error)
        }
    }

    private var initJob: Job? = null

    var loadJob: Job? = null

    /**
     * Initializes this view model: when pageable, watches the visible data to load more pages
     * with [checkLoadMore].
     */
    open fun init() {
        // Cancels any earlier collector, so calling init again does not stack load-more watchers.
        initJob?.cancel()
        initJob = viewModelScope.launch {
            if (pageable) {
                // Emits only while a next page may be loaded. distinctUntilChanged skips checks
                // for a repeated position and list pair.
                combineTransform(getCanCheckLoadMoreFlow(), lastVisiblePosition, visibleData) { canCheckLoadMore, lastVisiblePosition, data ->
                    if (canCheckLoadMore) {
                        emit(lastVisiblePosition to data)
                    }
                }.distinctUntilChanged().collect { (lastVisiblePosition, data) ->
                    checkLoadMore(data, lastVisiblePosition)
                }
            }
        }
    }

    var loadingMoreJob: Job? = null

    /**
     * Checks whether it's possible to load more content (additional pages), and if so, loads it
     * with [loadNextData].
     */
    open suspend fun checkLoadMore(list: List<Container<*>>, lastVisiblePosition: Int) {
        if (loadingMoreJob?.isActive == true) {
            // Loading job is already launched: it'll re-trigger if needed.
            return
        }

        if (lastVisiblePosition < 0) {
            // List is empty: do not trigger load more.
            return
        }

        if (list.none { it.type in classicTypes }) {
            // There's no real data in the list: do not try to load more.
            return
        }

        val job = coroutineScope {
            launch {
                val max = list.indexOfLast { it.type in classicTypes }
                // For example, if the last real item is at index 20 with the default threshold of
                // 5, the next page loads once position 15 or later is visible.
                if (lastVisiblePosition >= max - preloadThreshold) {
                    loadNextData()
                }
            }.also { loadingMoreJob = it }
        }.apply {
            join()
        }
        loadingMoreJob = job
    }

    /**
     * Builds a flow that emits whether a new page can be loaded: not loading, no error, a next
     * page exists and not resetting.
     */
    open fun getCanCheckLoadMoreFlow(): Flow<Boolean> =
        combine(loading, lastError, hasNextPage, resetting) { loading, error, hasNextPage, resetting ->
            !loading && (error == null) && hasNextPage && !resetting
        }.distinctUntilChanged()

    /**
     * Overrides must call super: these flows feed the load-more check in init.
     */
    @CallSuper
    override fun onVisibleItemsChanged(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        this.firstVisiblePosition.value = firstVisiblePosition
        this.lastVisiblePosition.value = lastVisiblePosition
    }

    /** Resets all data, marking this page as resetting meanwhile. */
    suspend fun reset() {
        // While true, loadData returns at once and the load-more flow stays disabled.
        resetting.value = true
        doReset()
        resetting.value = false
    }

    @CallSuper
    open suspend fun doReset() {
        // The dedicated exception lets loadData tell a reset apart from other cancellations.
        loadJob?.cancel(ResetCancellationException())
        loadingMoreJob?.cancel(ResetCancellationException())
        // Restores the starting state: loading with no data, as on construction.
        loading.value = true
        _loadedFirstData.value = false
        reloading.value = false
        innerData.clear()
        firstVisiblePosition.value = -1
        lastVisiblePosition.value = -1
        currentPage.set(0)
        hasNextPage.value = true
        lastError.value = null
    }

    override fun retryLoading() {
        viewModelScope.launch {
            loadNextData()
        }
    }

    /**
     * Loads the next page, or the first page again when [reload] is true.
     *
     * @param reload If true, the loaded data replaces the previous data instead of being
     * added at the end of it.
     */
    open suspend fun loadData(reload: Boolean) {
        // Reloads and retries requested during a reset are dropped, not queued.
        if (resetting.value) {
            // We are resetting: avoid loading data while resetting.
            return
        }

        if (reload) {
            // The cancelled load clears reloading, so it is set again for this reload.
            loadJob?.cancelAndJoin()
            reloading.value = true
        }

        val job = coroutineScope {
            launch {
                loading.value = true
                // Captured before any change, and passed to onDataLoaded as firstData.
                val emptyList = innerData.isEmpty()

                if (reload) {
                    currentPage.set(0)
                }

                // After a reload this is always 1. Otherwise it is the page after the last one
                // loaded successfully.
                val nextPage = currentPage.incrementAndGet()

                try {
                    onLoadDataStarted()
                    // This snapshot is taken before the page loads, so the duplicate filter
                    // compares against the data present when the load began.
                    val previousData = innerData.toList()
                    val pageStatus = loadPageWithStatus(reload, nextPage)
                    val page = pageStatus.page.withoutDuplicates(reload, previousData)
                    // This is set on every successful load, before the items are applied.
                    onFirstDataLoaded()
                    handleReceivedData(reload, page)
                    hasNextPage.value = pageStatus.hasNextPage
                    lastError.value = null
                    loading.value = false
                    reloading.value = false
                    onDataLoaded(page, emptyList, reload, false)
                } catch (e: ResetCancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other cancellation is not stored as an error, so it neither shows an
                    // error footer nor blocks the load-more flow, which requires a null error.
                    if (e !is CancellationException) {
                        Log.w(TAG, "Error while loading page", e)
                        lastError.value = e
                    }
                    // The failed page has to be asked again on next load.
                    currentPage.decrementAndGet()
                    loading.value = false
                    reloading.value = false
                    onDataLoaded(null, emptyList, reload, true)
                } finally {
                    onLoadDataEnded()
                }
            }.apply {
                // Stored as soon as the load is launched, so doReset can cancel it while it is
                // still running.
                loadJob = this
            }
        }

        job.join()
    }

    /**
     * This is a convenience method to manage data and hasNextPage from pages.
     * Based on a page, a new hasNextPage flag is computed with [hasNextPage].
     * It may be overridden when this behavior is different.
     */
    open suspend fun loadPageWithStatus(reload: Boolean, pageNumber: Int) : PageStatus<T> {
        val apiPage = loadPage(reload, pageNumber)
        val hasNextPage = hasNextPage(apiPage)
        return PageStatus(apiPage, hasNextPage)
    }

    /** Returns the list of items for this page. */
    abstract suspend fun loadPage(reload: Boolean, pageNumber: Int): List<T>

    /** A next page exists when this list is pageable and the given page is not empty. */
    open suspend fun hasNextPage(page: List<T>): Boolean {
        // A non-pageable list never has a next page. For a pageable one, the first empty page ends
        // paging.
        return pageable && page.isNotEmpty()
    }

    /** Removes the items already in [previousData], unless reloading. */
    open fun List<T>.withoutDuplicates(reload: Boolean, previousData: List<T>): List<T> {
        // Duplicates are found with contains, so item equality decides what is dropped.
        return if (reload) this else filterNot { previousData.contains(it) }
    }

    open suspend fun handleReceivedData(reload: Boolean, items: List<T>) {
        if (reload) {
            // A reload replaces all items. Otherwise the new page is appended.
            innerData.replace(items)
        } else {
            innerData.addAll(items)
        }
    }

    /**
     * Builds the visible list from the loaded data: headers, a container for each item, then footers.
     *
     * @param data The loaded data.
     * @param loading States whether a page is loading.
     * @param hasNextPage States whether a next page can be loaded.
     * @param error The last loading error, if any.
     */
    open suspend fun processData(
        data: List<T>,
        loading: Boolean,
        hasNextPage: Boolean,
        error: Throwable?,
    ): List<Container<*>> {
        // The order is headers, then items, then footers. The index given to createDataContainer
        // is the position within data, not within the visible list.
        return data.asSequence().mapIndexed<T, Container<*>> { index, item ->
                createDataContainer(index, data.size, item)
            }.prepend(
            generateHeaders(data, loading, error)
        )
                .plus(generateFooters(data, loading, hasNextPage, error)).toList()
    }

    open fun generateHeaders(
        data: List<T>, loading: Boolean, error: Throwable?
    ): Sequence<Container<*>> {
        return emptySequence()
    }

    open fun generateFooters(
        data: List<T>, loading: Boolean, hasNextPage: Boolean, error: Throwable?
    ): Sequence<Container<*>> {
        return (when {
            data.isEmpty() || !pageable -> emptySequence()
            // && binds tighter than ||: the loader shows while a load is running, or while a next
            // page is expected and there is no error. It takes priority over the error footer.
            displayProgress && (hasNextPage && error == null || loading) -> sequenceOf(emptyContainer(R.id.el_progress_view_type))
            // The error footer only shows while a next page is still expected, so a failure after
            // the last page shows nothing.
            displayError && hasNextPage && error != null -> sequenceOf(Container(error, type = R.id.el_error_view_type))
            else -> emptySequence()
        }).run {
            // The padding footer is added even when the list is empty or not pageable.
            if (displayPaddingFooter) {
                plus(emptyContainer(R.id.el_padding_view_type))
            } else {
                this
            }
        }
    }

    /** Loads the next page. */
    suspend fun loadNextData() {
        loadData(false)
    }

    fun onFirstDataLoaded() {
        _loadedFirstData.value = true
    }

    open suspend fun reload() {
        reloading.value = true
        loadData(true)
    }

    /**
     * Callback method called once a page load ends, whether it succeeded or not.
     *
     * @param addedData The data loaded *by this call*, null when loading failed.
     */
    open fun onDataLoaded(addedData: List<T>?, firstData: Boolean, refresh: Boolean, error: Boolean) {}

    /**
     * Represents a page status.
     */
    data class PageStatus<T>(val page: List<T>, val hasNextPage: Boolean)

    protected companion object {

        /**
         * The default number of positions before the last real item at which the next page starts
         * loading.
         */
        const val DEFAULT_THRESHOLD = 5

        private const val TAG = "ListViewModel"
    }

}
