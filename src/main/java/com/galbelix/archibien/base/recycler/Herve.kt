/*
 * Turns a RecyclerView into a paged list: a MultiBindingAdapter renders the items and a
 * MultiPageable of data feeds supplies the pages, with optional banner, native and operation ad
 * adapters mixed in. createViewStartable runs beforeComposeRecycler, which lets the subclass
 * compose the recycler, then adds ads, the default appearance, decoration exclusions and an
 * endless scroll listener. start either replays the feeds' cached results or calls loadNextPage,
 * whose observer passes each response through onRequestResponse, addData and handleData into the
 * adapter. The shared loading, error and started flags decide whether another page may be
 * requested. Errors arrive either as observer errors or as DataOrError items inside a page.
 */
package com.galbelix.archibien.base.recycler

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.toPublisher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.app.showtime.model.DataOrError
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.adapter.AdsBannerAdapter
import com.galbelix.archibien.base.ads.adapter.AdsNativeAdapter
import com.galbelix.archibien.base.ads.adapter.NativeAdConfig
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.ads.viewmodel.operation.OperationVM
import com.galbelix.archibien.base.extensions.isDebug
import com.galbelix.archibien.base.extensions.isInLayoutPass
import com.galbelix.archibien.base.list.requester.DelegateRequester
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.list.viewmodel.MultiPageable
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderViewConfig
import com.galbelix.archibien.base.recycler.header.RecyclerHeaderDelegate
import com.galbelix.archibien.base.recycler.ui.decoration.DecorationComposer
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultColumnsCount
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelectiveDecoration
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.widget.BaseRecyclerView
import com.galbelix.archibien.common.error.actions.ClickOnReload
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.common.config.StartConfig
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

/** ----------------------------------------------------------------------------------
*              Herve is THE RecyclerView view-compositor abstraction.
*
*                It contains:
*
*              - the MultiBindingAdapter adapter (could be provided by parent)
*              - the paginable behavior
*              - request failure-proof management
*              - initialisation and start/stop/restart lifecycle
*              ...
* ---------------------------------------------------------------------------------- */

abstract class Herve<P : StartConfig>(
        binding: ViewRecyclerCommonBinding,
        adapter: MultiBindingAdapter? = null,
        //The relevant lifecycle is a handle on a destroyable parent lifecycle
        //For instance: If you compose a recycler in a ViewPage Fragment, which you know could be
        //retored from cache or re-created, you should provide the ViewPager fragment lifecycle as
        //relevant lifecycle.
        relevantLifecycle: Lifecycle? = null) : BaseViewCompositor<ViewRecyclerCommonBinding, P>(binding, relevantLifecycle) {

    /** Lazy */
    val headerDelegate: RecyclerHeaderDelegate by lazy {
        // Built only on first access, and bound to this compositor before it is returned.
        RecyclerHeaderDelegate().also { assignDelegateRecyclerView(it) }
    }

    /**
     * When false, start(params) does nothing, so neither the started flag nor any loading happens.
     */
    var canStart = true
    lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Falls back to a new adapter owned by this compositor; init attaches it to the recycler once,
     * so assigning another value later does not change recycler.adapter.
     */
    var multiAdapter: MultiBindingAdapter = adapter ?: MultiBindingAdapter(this)
    val recycler: BaseRecyclerView = binding.recycler
    private val adapter: MultiBindingAdapter? = adapter
    var multiPageable: MultiPageable = MultiPageable()
    /**
     * Target position to reveal: handleData keeps requesting pages while it is at or past
     * itemCount, and scrollToPositionIfNeeded clears it once it can scroll there.
     */
    var firstListPosition: Int? = null
    open var autoLoadAdBanner = true

    private var nativeAdapter: AdsNativeAdapter? = null
    /**
     * One-shot flag: the next observer error consumes it and is treated as an empty response
     * instead of an error.
     */
    var ignoreOnError = false
    var appearanceBehavior: AppearanceBehavior? = null
    /**
     * When true and the adapter already holds data, an error shows the loader instead of the error
     * view, and scrolling to the end retries the request.
     */
    var keepLoadingOnError = false
    var loaderViewConfig: LoaderViewConfig? = null

    private var bannerAdapter: AdsBannerAdapter? = null
    var lastObservable: Observable<out List<Any>>? = null
    var myHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * FIFO queue of work deferred until the recycler is out of its layout pass; every access is
     * synchronized on the list itself.
     */
    private val onLayoutPassClosures: MutableList<() -> Unit> = mutableListOf()
    /**
     * Snaps the target item to the top of a vertical list rather than scrolling the minimum
     * distance.
     */
    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(ctx) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }
    /**
     * Set to true by handleData and back to false by clearLastVM.
     */
    val isDataAvailable = ObservableBoolean(false)

    /**
     * True from the moment a request is subscribed until onComplete, onError or onRequestResponse
     * clears it; it keeps scroll callbacks from starting a second request.
     */
    var loading = false
    var error = false
    var started = false

    companion object {
        val TAG = Herve::class.java.simpleName
    }

    init {
        recycler.adapter = multiAdapter
    }

    /**
     * SHOW_IF_RESULT starts hidden and is shown by interpretAppearanceBehavior once data arrives;
     * the other two behaviors start visible.
     */
    private fun appearanceOnStart() {
        when (appearanceBehavior) {
            AppearanceBehavior.SHOW_IF_RESULT -> hideMe()
            AppearanceBehavior.HIDE_IF_NO_RESULT -> showMe()
            AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT -> showMe()
            else -> {}
        }
    }

    private fun assignDelegateRecyclerView(baseRecyclerDelegate: RecyclerDelegate) {
        baseRecyclerDelegate.setDelegateRecyclerView(this)
    }

    /**
     * Looks only at the first element and throws on an empty list, so callers must check for
     * emptiness first, as onRequestResponse does.
     */
    private fun containsDisabledOperation(data: List<Any>): Boolean {
        return data.first() is Operation && !(data.first() as Operation).isEnabled()
    }

    /**
     * Runs at most one closure per call, and only outside a layout pass, then reposts itself while
     * the queue is not empty, so the queue drains one closure per main-looper message.
     */
    private fun tryRunningFirstClosure() {
        synchronized(onLayoutPassClosures) {
            if (!recycler.isInLayoutPass() && onLayoutPassClosures.isNotEmpty()) {
                onLayoutPassClosures[0].invoke()
                onLayoutPassClosures.removeAt(0)
            }
            if (!onLayoutPassClosures.isEmpty()) {
                myHandler.post { tryRunningFirstClosure() }
            }
        }
    }

    /**
     * Checks top-level decorations and the selectors of a DecorationComposer, one level deep.
     */
    private fun excludeExtraDataViewTypeFromDecoration() {
        for (i in 0 until recycler.itemDecorationCount) {
            val itemDecoration = recycler.getItemDecorationAt(i)
            if (itemDecoration is ViewTypeSelectiveDecoration) {
                excludeFromSelectiveDecoration(itemDecoration)
            }
            else if (itemDecoration is DecorationComposer) {
                for (decoration in itemDecoration.selectors) {
                    if (decoration is ViewTypeSelectiveDecoration) {
                        excludeFromSelectiveDecoration(decoration)
                    }
                }
            }
        }
    }

    private fun excludeFromSelectiveDecoration(decoration: ViewTypeSelectiveDecoration) {
        for (viewType in multiAdapter.getCompleteExtraViewTypes()) {
            decoration.exclude(viewType)
        }
        decoration.exclude()
    }

    /**
     * Vertical lists show an empty view when there are no results; horizontal lists, and any other
     * orientation value, hide themselves.
     */
    private fun getDefaultAppearanceBehavior() =
            when (linearLayoutManager().orientation) {
                LinearLayoutManager.VERTICAL -> AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT
                LinearLayoutManager.HORIZONTAL -> AppearanceBehavior.HIDE_IF_NO_RESULT
                else -> AppearanceBehavior.HIDE_IF_NO_RESULT
            }

    private fun getTotalItemsCount() = multiPageable.count

    fun <T> getVM(code: Int = 0) : T {
        return multiPageable.getVm<T>(code)
    }

    /**
     * The order matters: the subclass hook sees the raw page first, then the adapter receives it.
     * If firstListPosition is still out of range, another page is requested, or the target is
     * dropped when none is left. Example: a target of 25 with 20 items loads the next page, and
     * once 40 items are present the chain stops.
     */
    private fun handleData(data: List<Any>) {
        onDataReceived(data)
        multiAdapter.onDataReceived(data)
        firstListPosition?.let {
            if (it >= multiAdapter.itemCount) {
                if (hasNextPage()) {
                    loadNextPage()
                } else {
                    firstListPosition = null
                }
            }
        }
        interpretAppearanceBehavior()
        isDataAvailable.set(true)
        onDataAdded(data)
    }

    /**
     * An explicit position wins over the stored one; nothing happens when it is at or past
     * itemCount. The scroll is posted so it runs after pending layout, and the stored target is
     * cleared even when an explicit position was used.
     */
    fun scrollToPositionIfNeeded(firstPosition: Int? = null) {
        (firstPosition ?: firstListPosition)?.let { position ->
            if (position < multiAdapter.itemCount) {
                recycler.post {
                    smoothScroller.targetPosition = position
                    recycler.layoutManager?.startSmoothScroll(smoothScroller)
                }
                firstListPosition = null
            }
        }
    }

    /**
     * Returns whatever multiAdapter.setAdsBanner returns, or -1 when ads are disabled and the
     * build is not a debug build; decoration exclusions are refreshed after the adapter changes.
     */
    fun setAdsBannerAdapter(adapter: RecyclerAdapterDelegate<out EasyAdBanner.Config>, bannerConfig: Single<EasyAdBanner.Config>, viewType: Int? = null): Int {
        return if (AdsManager.isEnabled() || isDebug()) {
            assignDelegateRecyclerView(adapter)
            multiAdapter.setAdsBanner(adapter, bannerConfig, viewType).apply {
                excludeExtraDataViewTypeFromDecoration()
            }
        } else {
            -1
        }
    }

    /**
     * Same contract as setAdsBannerAdapter, for native ads.
     */
    private fun setAdsNativeAdapter(adapter: RecyclerAdapterDelegate<out EasyDfpNativeArgs>, nativeConfig: Single<EasyDfpNativeArgs>, viewType: Int? = null): Int {
        return if (AdsManager.isEnabled() || isDebug()) {
            assignDelegateRecyclerView(adapter)
            return multiAdapter.setAdsNative(adapter, nativeConfig, viewType).apply {
                excludeExtraDataViewTypeFromDecoration()
            }
        } else {
            -1
        }
    }

    /**
     * The delegate is bound to this compositor before the adapter registers it.
     */
    fun addAdapter(adapter: RecyclerAdapterDelegate<out Any>, classType: Int? = null): Int {
        assignDelegateRecyclerView(adapter)
        return multiAdapter.addAdapter(adapter, classType)
    }

    /**
     * Only the first DataOrError decides the case. With no wrapper, the page passes through
     * unchanged. If that wrapper is not an error, every wrapper in the page is replaced by its
     * value. If it is an error, only the items before it are delivered before onError: [a, b,
     * error, c] delivers [a, b] and drops c.
     */
    fun addData(data: List<Any>) {
        val firstErrorIndex: Int = data.indexOfFirst { it is DataOrError<*> }
        val isError: Boolean = firstErrorIndex != -1 && (data[firstErrorIndex] as DataOrError<*>).isError

        if (firstErrorIndex == -1) {
            handleData(data)
        } else if (!isError) {
            @Suppress("UNCHECKED_CAST")
            handleData(data.map {
                when (it) {
                    is DataOrError<*> -> it.value
                    else -> it
                }
            } as List<Any>)
        } else {
            handleData(data.subList(0, firstErrorIndex))
            onError((data[firstErrorIndex] as DataOrError<*>).error)
        }
    }

    fun addDecoration(decoration: RecyclerView.ItemDecoration?) {
        decoration?.run { recycler.addItemDecoration(this) }
    }

    fun addLoaderViewConfig(loaderViewConfig: LoaderViewConfig?) {
        loaderViewConfig?.let {
            this.loaderViewConfig = it
        }
    }

    /**
     * Only when ads are enabled: registers an OperationVM feed with these params, then the
     * adapter; returns the adapter's result or -1.
     */
    fun addOperationAdapter(adapter: RecyclerAdapterDelegate<Operation>, params: OperationQueryWrapper) : Int {
        return if (AdsManager.isEnabled()) {
            addRecyclerPageableVM(OperationVM::class, params)
            addAdapter(adapter)
        } else {
            -1
        }
    }

    fun addRecyclerPageableVM(recyclerPageableVM: DataFeedVM<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        multiPageable.addFeed(recyclerPageableVM as DataFeedVM<Any, Any, out Any>)
    }

    /**
     * composeRecycler runs first so the layout manager exists before getDefaultAppearanceBehavior
     * casts it to LinearLayoutManager; that cast throws for other layout managers unless
     * appearanceBehavior was already set. The scroll listener requests the next page at the end,
     * passing isRetry only while in error with keepLoadingOnError.
     */
    open fun beforeComposeRecycler(params: P) {
        composeRecycler(params)
        composeAds()

        if (appearanceBehavior == null) {
            appearanceBehavior = getDefaultAppearanceBehavior()
        }

        excludeExtraDataViewTypeFromDecoration()

        scrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun loadMore() {
                loadNextPage(keepLoadingOnError && error)
            }
        }

        recycler.addOnScrollListener(scrollListener)
    }

    /**
     * Removes native ads and the vm's current results from the adapter. A SingleLiveObjectVM holds
     * one object, unwrapped from DataOrError.data when wrapped; any other feed result is treated
     * as a list. It then clears the vm and the adapter's per-view-type positions.
     */
    fun <S : DataFeedVM<*, *, *>> clearLastVM(vm: S) {
        nativeAdapter?.clean()
        multiAdapter.removeNative()

        val feedResult = vm.feedResult
        if (vm is SingleLiveObjectVM<*, *> && feedResult != null) {
            multiAdapter.removeData(listOfNotNull(if (feedResult is DataOrError<*>) feedResult.data else feedResult))
        } else if (feedResult != null) {
            val list = feedResult as List<Any>
            if (list.isEmpty()) return
            multiAdapter.removeData(list)
        }
        isDataAvailable.set(false)

        vm.clearData()
        multiAdapter.adapterDelegatesManager.clearPositionInViewType()
    }

    /**
     * Runs at composition and again on restart; both config hooks return null by default, so a
     * subclass opts in by overriding them.
     */
    open fun composeAds() {
        if (AdsManager.isEnabled() && autoLoadAdBanner) {

            adBannerConfig()?.let { config ->
                AdsBannerAdapter().also {
                    setAdsBannerAdapter(it, config)
                    bannerAdapter = it
                }
            }
            adNativeConfig()?.let {
                AdsNativeAdapter(it.nativeLayout).also { adapter ->
                    setAdsNativeAdapter(adapter, it.nativeArgs)
                    nativeAdapter = adapter
                }
            }
        }
    }

    /**
     * Runs the closure at once only when the queue is empty and no layout pass is in progress, so
     * a new closure never overtakes queued ones. Example: if A was queued during a layout pass, a
     * later B queues behind A even after the pass ends. A drain attempt is always posted.
     */
    fun doOutOfLayoutPass(todo: () -> Unit) {
        synchronized(onLayoutPassClosures) {
            if (!onLayoutPassClosures.isEmpty() || recycler.isInLayoutPass()) {
                onLayoutPassClosures.add(todo)
            } else {
                todo()
            }
        }
        myHandler.post { tryRunningFirstClosure() }
    }

    fun getDefaultColumnsCount(): Int {
        return DefaultColumnsCount.getDefaultColumnsCount(multiAdapter)
    }
    val defaultColumnsCount: Int
        @JvmName("defaultColumnsCount") get() = getDefaultColumnsCount()

    fun getDefaultDecoration() : RecyclerView.ItemDecoration? {
        return DefaultDecoration.getDecoration(ctx, recycler.layoutManager)
    }

    /**
     * A reload click restarts loading through start(); every other action falls back to the base
     * handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickOnReload) ({
            start()
        }) else {
            super.getHandler(action)
        }
    }

    open fun getOrientation() = linearLayoutManager().orientation

    /** -----------------------------------------------------------------------------------
          *    For the moment a simpleton version of the "tablet compliance" of a layout
    ----------------------------------------------------------------------------------- */
    fun getTabletCompatibleColumnsCount(): Int {
        // Tablets get twice the default count: 2 columns become 4.
        return if (DeviceConfig.isTablet(ctx))
            DefaultColumnsCount.getDefaultColumnsCount(multiAdapter) * 2
        else
            DefaultColumnsCount.getDefaultColumnsCount(multiAdapter)
    }

    /** -----------------------------------------------------------------------------------
          *    WARNING: Be aware that this call is not a background thread job or long run
          * operation. It's fire and forget using a request resulting on retrieving the value
          * of a "view model field". Don't use this call if you are not sure of what you are doing
    ----------------------------------------------------------------------------------- */
    fun getTotalCountSingle(): Single<Int> {
        // Wraps the count as a publisher tied to this lifecycle owner and takes its first emitted
        // value; the Single errors if the stream ends without a value.
        return Flowable.fromPublisher(getTotalItemsCount().toPublisher(this)).firstOrError()
    }

    override fun hasBeenStart() = started

    /**
     * isRetry forces true even when the feeds report no further page.
     */
    open fun hasNextPage(isRetry: Boolean = false) = multiPageable.hasNextPage(false) || isRetry

    fun hideMe() {
        binding.root.visibility = View.GONE
    }

    fun <S : DataFeedVM<*, *, *>> getVM(vmClass: KClass<S>): S {
        // Matches the first feed whose class is vmClass or a subtype of it, in registration
        // order.
        return multiPageable.feeds.firstOrNull { vmClass.java.isAssignableFrom(it::class.java) } as S
    }

    /**
     * With data, only SHOW_IF_RESULT acts, by showing the view. Without data, HIDE_IF_NO_RESULT
     * hides the view and EMPTY_VIEW_IF_NO_RESULT shows the adapter's empty extra view.
     */
    fun interpretAppearanceBehavior() {
        if (!multiAdapter.getData().isEmpty()) {
            when (appearanceBehavior) {
                AppearanceBehavior.SHOW_IF_RESULT -> showMe()
                else -> {}
            }
        } else {
            when (appearanceBehavior) {
                AppearanceBehavior.HIDE_IF_NO_RESULT -> hideMe()
                AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT -> multiAdapter.displayEmptyExtraView()
                else -> {}
            }
        }
    }

    fun linearLayoutManager(): LinearLayoutManager = recycler.layoutManager as LinearLayoutManager

    /**
     * Unlike composeAds, this ignores autoLoadAdBanner; adBannerConfig is called twice, and the
     * Single from the second call is the one passed on.
     */
    fun loadBanner() {
        if (AdsManager.isEnabled()) {
            Log.d("banner", "Herve loadBanner()... try to add banner adapter")
            if (adBannerConfig() != null) {
                AdsBannerAdapter().also { adapter ->
                    adBannerConfig()?.let { config ->
                        setAdsBannerAdapter(adapter, config)
                    }
                    bannerAdapter = adapter
                }
            }
        }
    }

    /**
     *  Requests the next page, unless a request is already running or a previous error
     *  stops the paging.
     *  */
    fun loadNextPage(isRetry : Boolean = false) {
        // After an error, paging stays blocked unless keepLoadingOnError is set and data is
        // already shown; start and onRequestResponse clear the flag. The loader is shown and
        // loading set before subscribing.
        if (!loading && hasNextPage(isRetry) && (!error || (keepLoadingOnError && !multiAdapter.getData().isEmpty()))) {
            multiAdapter.displayLoadingExtraView(loaderViewConfig)
            loading = true
            lastObservable = multiPageable.request(isRetry)
            lastObservable?.subscribe(FixObserver())
        }
    }

    /**
     * One observer per request. A page made of a single successful DataOrError disposes the
     * subscription before it is handled, so the stream ends after that response; onRequestResponse
     * clears loading in that case.
     */
    inner class FixObserver : Observer<List<Any>> {
        lateinit var disposable: Disposable
        override fun onComplete() {
            loading = false
        }

        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onNext(t: List<Any>) {
            if (t.size == 1 && (t.firstOrNull() is DataOrError<*>)
                    && !(t.firstOrNull() as DataOrError<*>).isError) {
                disposable.dispose()
            }
            onRequestResponse(t)
        }

        /**
         * Disposes first. With ignoreOnError set, the flag is consumed and an empty page is
         * processed, which may trigger the next page request.
         */
        override fun onError(e: Throwable) {
            disposable.dispose()
            if (!ignoreOnError) {
                this@Herve.onError()
            } else {
                ignoreOnError = false
                onRequestResponse(emptyList())
            }
        }
    }

    /**
     * Defaults to the frequency from DataManager; subclasses may override it.
     */
    open fun nativeAdFrequency(): Int {
        return DataManager.getNativeFrequency()
    }

    /**
     * Runs after the adapter and appearance are updated, whereas onDataReceived runs before the
     * adapter sees the page.
     */
    open fun onDataAdded(data: List<Any>) {}
    open fun onDataReceived(data: List<Any>) {}
    open fun onErrorReceived(errorViewConfig: ErrorViewConfig?) {}

    /**
     * While already in error, only loading is cleared, so repeated failures neither notify the
     * hook again nor redraw the error view. Otherwise the view ends with the loader when
     * keepLoadingOnError and data are present, and with the error view in every other case.
     */
    fun onError(errorViewConfig: ErrorViewConfig? = null) {
        Log.e(TAG, "Error on recyclerView load request")
        if (error) {
            loading = false
            return
        }
        onErrorReceived(errorViewConfig)
        error = true
        loading = false
        interpretAppearanceBehavior()
        if (keepLoadingOnError && !multiAdapter.getData().isEmpty()) {
            multiAdapter.displayLoadingExtraView(loaderViewConfig)
        } else {
            multiAdapter.displayErrorExtraView(errorViewConfig)
        }
    }

    /**
     * Flags are cleared first so loadNextPage's guard can pass. While pages remain, an empty page
     * or one led by a disabled Operation is dropped and the next page is requested. Once none
     * remain, even an empty page reaches addData so the empty appearance is applied.
     */
    fun onRequestResponse(data: List<Any>) {
        loading = false
        error = false
        if (hasNextPage() && (data.isEmpty() || (containsDisabledOperation(data)))) {
            loadNextPage()
        } else {
            addData(data)
        }
    }

    /**
     * Assigns the same params to every registered feed through an unchecked cast.
     */
    open fun restartFeeds(params: P) {
        multiPageable.feeds.forEach {
            @Suppress("UNCHECKED_CAST")
            (it as DataFeedVM<P, *, *>).params = params
        }
    }

    /**
     * Layout managers that implement RecyclerDelegate are bound to this compositor before being
     * installed; the property setter below ignores null.
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        if (layoutManager is RecyclerDelegate) {
            assignDelegateRecyclerView(layoutManager)
        }
        recycler.layoutManager = layoutManager
    }
    var layoutManager: RecyclerView.LayoutManager?
        @JvmName("layoutManager") get() = recycler.layoutManager
        @JvmName("layoutManager") set(value) { value?.let { setLayoutManager(it) } }

    fun setRequester(requester: DelegateRequester) {
        multiPageable.requester = requester
    }

    fun showMe() {
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Obtains the feed from viewCompoManager, registers it in multiPageable, and returns it.
     */
    fun <P : StartConfig, T : DataFeedVM<P, *, *>> addRecyclerPageableVM(modelClass: KClass<T>, params: P? = null, key: String? = null): DataFeedVM<P, *, *> {
        return viewCompoManager.retrieveVM(modelClass, params, key).apply{ addRecyclerPageableVM(this) }
    }

    @CallSuper
    override fun createViewStartable(params: P) {
        super.createViewStartable(params)
        // Runs after the base setup; @CallSuper obliges overrides to keep this chain.
        beforeComposeRecycler(params)
    }

    abstract fun composeRecycler(params: P)

    override val startableParams: P get() = startParams

    /**
     * Removes the old results from the adapter, adds the ads again and hands the new params to
     * every feed before the base restart.
     */
    override fun restart(params: P) {
        clearLastVM(multiPageable)
        composeAds()
        restartFeeds(params)

        super.restart(params)
    }

    override fun start(params: P) {
        if (canStart) {
            super.start(params)
            started = true
            appearanceOnStart()
            // Cached feed results are replayed without a request. Otherwise the error flag is
            // cleared and loading starts with isRetry true, which bypasses the hasNextPage check
            // for this first page.
            if (!multiPageable.feedResult.isEmpty() && !error) {
                addData(multiPageable.feedResult)
            } else {
                error = false
                loadNextPage(true)
            }
        }
    }

    fun <S : DataFeedVM<*, *, *>> clearLastVM(klass: KClass<S>) {
        clearLastVM(getVM(klass))
    }

    open fun adNativeConfig(): NativeAdConfig? {
        return null
    }

    /**
     * Null by default, which leaves the banner out of composeAds and loadBanner.
     */
    open fun adBannerConfig(): Single<EasyAdBanner.Config>? {
        return null
    }
}
