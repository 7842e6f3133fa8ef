package com.gardenor.core.list.ads

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.lifecycle.viewModelScope
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.util.loadNativeAd
import com.gardenor.core.list.ads.native_.RepeatingNativePattern
import com.gardenor.core.list.ads.native_.SingleNativePosition
import com.gardenor.core.list.ads.native_.findApplicablePositions
import com.gardenor.core.list.ads.utils.BannerReference
import com.gardenor.core.list.ads.utils.PureBannerEvent
import com.gardenor.core.list.base.Container
import com.gardenor.core.list.base.emptyContainer
import com.gardenor.core.list.common.ListViewModel
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** A [ListViewModel] that adds a header banner and native ads at the positions its patterns give. */
abstract class AdListViewModel<T : Any> : ListViewModel<T>() {

    abstract class NativeStatus {
        class Loading(private val job: Job) : NativeStatus() {
            val active: Boolean get() = job.isActive
            fun cancel() = job.cancel()
        }
        class Loaded(val ad: Any?, var needsReload: Boolean = false) : NativeStatus()
        object Empty : NativeStatus()
    }

    /** Adapter loading the native ads. */
    abstract val nativeAdapter: EasyNativeAdAdapter<*, *>

    /** Container types of native ads. */
    open val nativeTypes: IntArray = intArrayOf()

    open val nativePattern: RepeatingNativePattern? = null
    open val nativePositions: Array<SingleNativePosition> = emptyArray()

    /** Args of the header banner; null shows no header banner. */
    open val bannerArgs: EasyBannerArgs? = null

    /** Args of the native ad at [position]; null loads none there. */
    open fun getNativeArgs(position: Int): Any? = null

    open fun getNativeType(position: Int): Int = nativeTypes.first()

    private val natives = MutableStateFlow(SparseArray<NativeStatus>())

    internal val _registerNativeBannerEvent = MutableSharedFlow<Pair<UUID, View>>(extraBufferCapacity = 16)
    val registerNativeBannerEvent: Flow<Pair<UUID, View>> = _registerNativeBannerEvent.asSharedFlow()
    private val _unregisterNativeBannerEvent = MutableSharedFlow<UUID>(extraBufferCapacity = 16)
    val unregisterNativeBannerEvent: Flow<UUID> = _unregisterNativeBannerEvent.asSharedFlow()
    // Replays the last args, so a view collecting later still loads its banner.
    private val _loadBannerEvent = MutableSharedFlow<EasyBannerArgs>(replay = 1)
    val loadBannerEvent: Flow<EasyBannerArgs> = _loadBannerEvent.asSharedFlow()
    private val _closeBannerEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeBannerEvent: Flow<Unit> = _closeBannerEvent.asSharedFlow()

    override val visibleData: Flow<List<Container<*>>> =
        SpecialCombineFlow(arrayOf(innerData, lastError, loading, hasNextPage, natives, resetting), this)

    private val nativeJobs = mutableMapOf<Int, Job>()
    private var initAdsJob: Job? = null
    private var bannerJob: Job? = null

    override fun init() {
        super.init()
        initAdsJob?.cancel()
        initAdsJob = viewModelScope.launch {
            combine(firstVisiblePosition, lastVisiblePosition, loading) { first, last, loading -> (first to last) to loading }
                .collect(InitCollector(this@AdListViewModel))
        }
        loadBanner()
    }

    fun loadBanner() {
        bannerArgs?.let { _loadBannerEvent.tryEmit(it) }
    }

    fun closeBanner() {
        _loadBannerEvent.resetReplayCache()
        _closeBannerEvent.tryEmit(Unit)
    }

    fun processBannerEvents(events: Flow<PureBannerEvent>) {
        bannerJob?.cancel()
        bannerJob = viewModelScope.launch { events.collectBannerEvents(this@AdListViewModel) }
    }

    open fun onBannerLoaded() {}
    open fun onNoBannerToLoad() {}
    open fun onBannerError(error: Throwable?) {}
    open fun onBannerClick() {}
    open fun onBannerEvent(name: String?, info: String?) {}

    /** Loads the natives due between the visible positions, unless loaded and not flagged for reload. */
    @Suppress("UNCHECKED_CAST")
    fun loadNatives(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if (firstVisiblePosition < 0 || lastVisiblePosition < firstVisiblePosition || nativeTypes.isEmpty()) return
        val range = firstVisiblePosition..lastVisiblePosition
        val positions = (nativePattern.findApplicablePositions(range) + nativePositions.findApplicablePositions(range)).distinct()
        val adapter = nativeAdapter as EasyNativeAdAdapter<Any, Any>
        for (position in positions) {
            val status = natives.value[position]
            if (status is NativeStatus.Loading && status.active || status == NativeStatus.Empty) continue
            if (status is NativeStatus.Loaded && !status.needsReload) continue
            val args = getNativeArgs(position) ?: continue
            val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
                adapter.loadNativeAd(args, observeClick = true).collect(NativeEventCollector(this@AdListViewModel, position))
            }
            updateNative(position, NativeStatus.Loading(job))
            nativeJobs.put(position, job)?.cancel()
            job.start()
        }
    }

    fun reloadNatives() {
        natives.value.forEach { position, info -> ReloadNativesPredicate(position, info) }
        loadNatives(firstVisiblePosition.value, lastVisiblePosition.value)
    }

    private fun updateNative(position: Int, status: NativeStatus?) {
        val copy = natives.value.clone()
        (copy[position] as? NativeStatus.Loaded)?.let { old -> if (old.ad != (status as? NativeStatus.Loaded)?.ad) release(old.ad) }
        if (status == null) copy.remove(position) else copy.put(position, status)
        natives.value = copy
    }

    private fun release(ad: Any?) {
        if (ad is BannerReference) _unregisterNativeBannerEvent.tryEmit(ad.id) else nativeAdapter.destroy(ad)
    }

    open fun onNativeLoaded(position: Int, ad: Any?) = updateNative(position, NativeStatus.Loaded(ad))
    open fun onNativeError(position: Int, adType: String, error: Throwable?) {}
    open fun onNoNativeToLoad(position: Int) = updateNative(position, NativeStatus.Empty)
    open fun onNativeClicked(position: Int) {}
    open fun onNativeClosed(position: Int) = updateNative(position, NativeStatus.Empty)
    open fun onNativeEvent(name: String, info: String) {}

    override fun generateHeaders(data: List<T>, loading: Boolean, error: Throwable?): Sequence<Container<*>> =
        super.generateHeaders(data, loading, error).let {
            if (bannerArgs != null) sequenceOf(emptyContainer(R.id.el_banner_header_view_type)) + it else it
        }

    /** The list of [ListViewModel.processData], with each loaded native inserted at its position. */
    open suspend fun processData(
        data: List<T>,
        natives: SparseArray<NativeStatus>,
        loading: Boolean,
        hasNextPage: Boolean,
        error: Throwable?,
    ): List<Container<*>> {
        val list = processData(data, loading, hasNextPage, error).toMutableList()
        // Keys of a SparseArray are ascending, so earlier inserts keep later positions right.
        natives.forEach { position, status ->
            if (status is NativeStatus.Loaded && position <= list.size && data.isNotEmpty())
                list.add(position, Container(status.ad, position, getNativeType(position)))
        }
        return list
    }

    override suspend fun doReset() {
        super.doReset()
        nativeJobs.values.forEach { it.cancel() }
        nativeJobs.clear()
        natives.value.forEach { _, status -> if (status is NativeStatus.Loaded) release(status.ad) }
        natives.value = SparseArray()
    }

    override fun onCleared() {
        natives.value.forEach { _, status -> if (status is NativeStatus.Loaded) release(status.ad) }
        super.onCleared()
    }
}
