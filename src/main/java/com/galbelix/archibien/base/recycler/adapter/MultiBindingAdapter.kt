package com.galbelix.archibien.base.recycler.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.RecyclerDelegate
import com.galbelix.archibien.base.recycler.adapter.multiselection.SelectionTracker
import com.galbelix.archibien.base.recycler.adapter.viewtype.ExtraViewConfig
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.DefaultEmptyAdapter
import com.galbelix.archibien.base.recycler.adapter.viewtype.error.DefaultErrorAdapterDelegate
import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderAdapterDelegate
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderViewConfig
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.empty.viewmodel.DefaultEmptyModel
import com.galbelix.archibien.common.error.viewmodel.DefaultTwoLinesErrorModel
import com.galbelix.data.common.config.StartConfig
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import io.reactivex.Single

/**
 * A [RecyclerView.Adapter] that displays viewmodels through their corresponding [RecyclerAdapterDelegate].
 * It may help to handle easily a single [RecyclerView] with multiple ViewTypes
 * It allows also quick data manipulation.
 */
open class MultiBindingAdapter(var newRecyclerView: Herve<out StartConfig>) : RecyclerView.Adapter<BindingViewHolder<out ViewDataBinding>>(), RecyclerDelegate {
    enum class ExtraView{
        ERROR,
        EMPTY,
        LOADING,
    }
    var dataList: MutableList<Any> = mutableListOf()

    open val adapterDelegatesManager = BaseAdapterDelegatesManager()

    var errorViewTypes: MutableList<Int> = mutableListOf()
    var emptyViewTypes: MutableList<Int> = mutableListOf()
    var oneLineViewType: MutableList<Int> = mutableListOf()
    /**
     * Selection keys are adapter positions converted to Long.
     */
    var tracker: SelectionTracker<Long>? = null
    lateinit var emptyConfig: ErrorViewConfig
    lateinit var errorConfig: ErrorViewConfig
    lateinit var loaderConfig: LoaderViewConfig
    /**
     * -1 means no banner delegate has been registered yet; the same holds for nativeViewType and
     * loadingViewType.
     */
    var bannerViewType: Int = -1
    var nativeViewType: Int = -1
    var loadingViewType: Int = -1
    var listLocker: Any
    private var adsNativeConfig : EasyDfpNativeArgs? = null
    /**
     * Incremented for each banner added at index 0 and each native ad inserted into dataList.
     */
    var adInsertionsCount: Int = 0
    /**
     * If not null, the first view holder created for its view type stops its Firebase Performance trace.
     */
    var tracedViewType : TracedViewType? = null


    /**
     * Registers the default loader, error and empty delegates. This gives the lateinit
     * loaderConfig, errorConfig and emptyConfig their first values, so the display*ExtraView calls
     * work without arguments.
     */
    init {
        setLoaderAdapter(LoaderAdapterDelegate(), LoaderViewConfig())
        addErrorAdapter(DefaultErrorAdapterDelegate(newRecyclerView), DefaultTwoLinesErrorModel.getErrorModel(newRecyclerView.ctx))
        addEmptyAdapter(DefaultEmptyAdapter(), DefaultEmptyModel(newRecyclerView.ctx))
        setHasStableIds(true)
        listLocker = Any()
    }

    var numberMaxItem: Int=0

    /**
     *
     *
     * Add an adapter delegate that will be responsible of displaying its corresponding viewmodel
     *
     * @param adapterDelegate The [RecyclerAdapterDelegate] in charge of providing data binding with the viewmodel
     * @param definedViewType The specific viewType if you have to override it manually
     *
     * @return Returns  the id of the corresponding newly created adapterDelegate.
     */
    fun addAdapter(
        adapterDelegate: RecyclerAdapterDelegate<*>,
        definedViewType: Int? = null
    ): Int {
        adapterDelegate.setDelegateRecyclerView(newRecyclerView)
        return adapterDelegatesManager.addDelegate(adapterDelegate, definedViewType)
    }

    /**
     *
     *
     * Add an adapter delegate that will be responsible of displaying its corresponding viewmodel. This adapter will be marked as an empty view type
     *
     * @param adapterDelegate The [RecyclerAdapterDelegate] in charge of providing data binding with the viewmodel
     * @param emptyViewConfig The specific empty [ErrorViewConfig]
     * @param definedViewType The specific viewType if you have to override it manually
     *
     * @return Returns the id of the corresponding newly created adapterDelegate.
     */
    fun<D: ErrorViewConfig> addEmptyAdapter(
        adapterDelegate: RecyclerAdapterDelegate<D>,
        emptyViewConfig: D? = null,
        definedViewType: Int? = null
    ): Int {
        val newTypeAdapter = addAdapter(adapterDelegate, definedViewType)
        emptyViewTypes.add(newTypeAdapter)
        // A null config keeps the previously stored empty config.
        emptyViewConfig?.let {
            emptyConfig = it
        }
        return newTypeAdapter
    }

    /**
     *
     *
     * Add an adapter delegate that will be responsible of displaying its corresponding viewmodel. This adapter will be marked as an error view type
     *
     * @param adapterDelegate The [RecyclerAdapterDelegate] in charge of providing data binding with the viewmodel
     * @param errorViewConfig The specific [ErrorViewConfig]
     * @param definedViewType The specific viewType if you have to override it manually
     *
     * @return Returns the id of the corresponding newly created adapterDelegate.
     */
    fun<D: ErrorViewConfig> addErrorAdapter(
        adapterDelegate: RecyclerAdapterDelegate<D>,
        errorViewConfig: D? = null,
        definedViewType: Int? = null
    ): Int {
        val newTypeAdapter = addAdapter(adapterDelegate, definedViewType)
        errorViewTypes.add(newTypeAdapter)
        // A null config keeps the previously stored error config.
        errorViewConfig?.let {
            errorConfig = it
        }
        return newTypeAdapter
    }
    fun addOnTop(newData: Any) {
        synchronized(listLocker) {
            // indexOfFirst returns -1 when no banner exists, so the item goes to index 0. With a
            // banner at index 0 it goes to index 1, keeping the banner first.
            val index = dataList.indexOfFirst { it is EasyAdBanner.Config} + 1
            dataList.add( index , newData )
            safeNotify { notifyItemInserted(index) }
        }
    }

    fun clear() {
        dataList.clear()
        safeNotify { notifyDataSetChanged() }
    }

    /**
     * Check if there's an adapter delegate corresponding to the specified [RecyclerAdapterDelegate] class
     *
     * @param adapterDelegate The [RecyclerAdapterDelegate] class
     * @return Return true if the adapter's delegate is part of this MultiBindingAdapter [RecyclerAdapterDelegate] list
     */
    fun contains (adapterDelegate: Class<out RecyclerAdapterDelegate<*>>) =  adapterDelegatesManager.contains(adapterDelegate)

    /**
     *
     *
     * Display the default empty view config that was defined during [this.addEmptyAdapter] method
     *
     * @param emptyViewConfig The specific empty [ErrorViewConfig]. If no specified, the one already defined will be taken instead
     */
    fun displayEmptyExtraView(emptyViewConfig: ErrorViewConfig? = null) {
        // A config passed here replaces the stored one for later calls without arguments.
        emptyViewConfig?.let {emptyConfig=it}
        displayExtraView(emptyConfig)
    }

    /**
     *
     *
     * Display the default error view config that was defined during [this.addErrorAdapter] method
     *
     * @param errorViewConfig The specific [ErrorViewConfig]. If no specified, the one already defined will be taken instead
     */
    fun displayErrorExtraView(errorViewConfig: ErrorViewConfig? = null) {
        errorViewConfig?.let {errorConfig=it}
        displayExtraView(errorConfig)
    }

    /**
     *
     *
     * Insert an extraView in your RecyclerView depending on the corresponding ViewType. Any previous extraView is removed and the new one is added at the last position
     *
     * @param extraView The extraViewConfig to set
     */
    fun displayExtraView(extraView: ExtraViewConfig){
        synchronized(listLocker) {
            // At most one ExtraViewConfig is kept in the list, and it is always the last item.
            // That is why notifyExtraView only refreshes the final position when one is replaced;
            // a first one is notified as inserted there.
            val replaced = dataList.removeAll { it is ExtraViewConfig }
            dataList.add(extraView)
            val position = dataList.size-1
            if (replaced) notifyExtraView() else safeNotify { notifyItemInserted(position) }
        }
    }
    /**
     *
     *
     * Display the default loading view config that was defined during [this.setLoaderAdapter] method
     *
     * @param loadingViewConfig The specific [LoaderViewConfig]. If no specified, the one already defined will be taken instead
     */
    fun displayLoadingExtraView(loadingViewConfig: LoaderViewConfig? = null) {
        loadingViewConfig?.let {loaderConfig=it}
        displayExtraView(loaderConfig)
    }

    /**
     * union removes view types shared by the error and empty lists. The loading, native and banner
     * types are appended as they are, including -1 when they have not been set.
     */
    fun getCompleteExtraViewTypes(): List<Int> = ( errorViewTypes.union(emptyViewTypes)).toMutableList().also{
            it.add(loadingViewType)
            it.add(nativeViewType)
            it.add(bannerViewType)
    }

    /**
     *
     *
     * Returns the RecyclerView list without its current ExtraViewConfig
     *
     * @return the RecyclerView list filtered of [ExtraViewConfig] child
     */
    fun getData(): List<Any> = dataList.filter { it !is ExtraViewConfig }
    /**
     *
     * @return the last item of the list if it is a [LoaderViewConfig], null otherwise
     */
    fun getEndingLoader() = (dataList.getOrNull(dataList.size-1)?.let { if (LoaderViewConfig::class.java.isAssignableFrom(it.javaClass)) it as LoaderViewConfig else null } )

    /**
     * One-line types are all extra view types plus any registered in oneLineViewType.
     */
    val everyOneLineViewTypes get() = getCompleteExtraViewTypes().union(oneLineViewType)

    /**
     * A cap of zero or less means no limit. With a cap of 10, 25 items report 10 and 4 items
     * report 4.
     */
    override fun getItemCount() = numberMaxItem.takeIf { it > 0 }?.let { if (dataList.size > it) it else  dataList.size } ?: dataList.size

    override fun getItemViewType(position: Int): Int {
        // A native ad is inserted lazily, when a position is asked for its view type. Every
        // strictly positive multiple of nativeAdFrequency() that does not already hold the native
        // config gets it inserted before the current item, shifting later items down, and the
        // insertion is notified. With a frequency of 5, positions 5, 10, 15… become ads, and
        // position 0 never does.
        if (adsNativeConfig != null && position > 0 && (position % newRecyclerView.nativeAdFrequency()) == 0 && dataList[position] !is EasyDfpNativeArgs) {
            dataList.add(position, adsNativeConfig!!)
            adInsertionsCount++
            safeNotify { notifyItemInserted(position) }
        }
        // Positions outside dataList map to view type -1.
        return if ( dataList.size> position && position >= 0 ) adapterDelegatesManager.getItemViewType(dataList[position], position)
        else -1
    }

    /**
     *
     *
     * Since [getItemViewType] consider all passed data list, this allow to get the real position the item in its specific viewType
     *
     * @param viewType The expected viewType
     * @return the real position of this viewType. Map with a typedList
     */
    fun getPositionInViewType(viewType: Int, recyclerPosition: Int): Int = adapterDelegatesManager.getPositionInViewType(viewType, recyclerPosition)

    /**
     *
     *
     * Set the maximum amount of display items in the recyclerView. It may differ from [dataList.size]
     *
     * @param maxItemsSize The maximum size, no limit if not strictly positive
     */
    fun setMaxItemSize(maxItemsSize: Int) { numberMaxItem = maxItemsSize }

    /**
     *
     *
     * Locates an item among the data items of its own type
     *
     * @param item The item to locate
     * @return the position of the item
     */
    fun getTypedPosition(item: Any): Int = getData().filter { item::class.isInstance(it) }.indexOf(item)

    fun notifyExtraView(){
            safeNotify { notifyItemChanged(dataList.size-1) }
    }
   fun notifyItemChangedByGraphId(graphId: String) =
       notifyItemChanged(dataList.indexOfFirst { (it as? BaseGraphModelObject)?.id == graphId })


    fun notifyItemChangedByInternalId(internalId: String) =
        notifyItemChanged(dataList.indexOfFirst { (it as? BaseGraphModelObject)?.internalId == internalId })

    /**
     *
     *
     * Possible implementation for your LoaderViewConfig : consider that more dataList is added following the data received.
     *
     * @param newData The data received
     */
    fun onDataReceived(newData: List<Any>) {
        synchronized(listLocker){
        //remove the loader we had if any
            val endingLoader = getEndingLoader()
            endingLoader?.let { dataList.remove(it) }
            //add the received data
            if (newData.isNotEmpty()) {
                val start = dataList.size
                dataList.addAll(newData)
                // This is the first position of the appended data. For example, 10 items plus a
                // loader become 10 once the loader is removed, then 15 after adding 5, so the
                // loader's removal at 10 and the 5 items inserted from 10 are notified.
                safeNotify { endingLoader?.let { notifyItemRemoved(start) }
                    notifyItemRangeInserted(start, newData.size)
                }
            } else if (endingLoader != null) {
                    val loaderPosition = dataList.size
                    safeNotify {
                    notifyItemRemoved(loaderPosition)
                }
            }
        }
    }

    fun removeData(data: List<Any>) {
        if (data.isEmpty()) return
        // The positions of the removed items are read before removal, and each is notified from the
        // last one, so items apart in the list are notified each. An empty list returns early.
        val positions = dataList.indices.filter { dataList[it] in data }
        dataList.removeAll(data)
        safeNotify { positions.reversed().forEach { notifyItemRemoved(it) } }
    }

    fun removeNative(){
        // Removing through the iterator lets the list shrink while it is being walked. The index
        // is read before remove(), while the ad is still at that position.
        with(dataList.iterator()) {
            forEach {
                if (it is EasyDfpNativeArgs) {
                    val index = dataList.indexOf(it)
                    remove()
                    safeNotify { notifyItemRemoved(index) }
                }
            }
        }
    }

    /**
     * Every list notification goes through doOutOfLayoutPass on newRecyclerView instead of being
     * called directly.
     */
    fun safeNotify(todo: () -> Unit) {
        newRecyclerView.doOutOfLayoutPass { todo() }
    }

    fun setAdsBanner(
        adapterDelegate: RecyclerAdapterDelegate<out EasyAdBanner.Config>,
        adsBannerConfig: Single<EasyAdBanner.Config>,
        definedViewType: Int? = null
    )
            : Int {
        // Re-registering drops the previous banner delegate and, unless a view type is defined,
        // passes its view type number to addAdapter again.
        if (bannerViewType != -1) adapterDelegatesManager.removeDelegate(bannerViewType)
        bannerViewType= addAdapter(adapterDelegate, definedViewType ?: bannerViewType)
        adsBannerConfig.subscribe(object : BaseObserver<EasyAdBanner.Config>() {
            override fun onSuccess(config: EasyAdBanner.Config) {
            synchronized(listLocker) {
                Log.d("TAG", "Banner onSuccess config.dfp.adUnitId = ${config.dfp?.adUnitId}")
            // The banner always lives at index 0. An existing banner is replaced in place;
            // otherwise it is inserted and counted in adInsertionsCount.
            if (dataList.firstOrNull() is EasyAdBanner.Config) {
                dataList[ 0 ] = config
                safeNotify { notifyDataSetChanged() }
            } else {
                dataList.add( 0 , config)
                adInsertionsCount++
                safeNotify { notifyDataSetChanged() }
            }
            // Scrolls back to the top so the banner at position 0 is shown.
            safeNotify { newRecyclerView.recycler.scrollToPosition(0) }
        } }
        })
        return bannerViewType
    }
    fun setAdsNative(
        adapterDelegate: RecyclerAdapterDelegate<out EasyDfpNativeArgs>,
        adsnativeConfig: Single<EasyDfpNativeArgs>,
        definedViewType: Int? = null
    )
            : Int {
        adapterDelegate.setDelegateRecyclerView(newRecyclerView)
        nativeViewType= addAdapter(adapterDelegate, definedViewType)
        adsnativeConfig.subscribe(object : BaseObserver<EasyDfpNativeArgs>() {
            // The config is only stored here. Ads appear once getItemViewType next reaches a
            // matching position.
            override fun onSuccess(config: EasyDfpNativeArgs) { adsNativeConfig = config }
        })
        return nativeViewType
    }
    /**
     *
     *
     * Add an adapter delegate that will be responsible of displaying its corresponding viewmodel. This adapter will be marked as the loading view type
     *
     * @param adapterDelegate The [RecyclerAdapterDelegate] in charge of providing data binding with the viewmodel
     * @param loaderViewConfig The specific [LoaderViewConfig]
     * @param definedViewType The specific viewType if you have to override it manually
     *
     * @return Returns the id of the corresponding newly created adapterDelegate.
     */
    fun<D: LoaderViewConfig> setLoaderAdapter(
        adapterDelegate: RecyclerAdapterDelegate<D>,
        loaderViewConfig: D,
        definedViewType: Int? = null
    )
    : Int {
        loadingViewType= addAdapter(adapterDelegate, definedViewType)
        loaderConfig= loaderViewConfig
        return loadingViewType
    }

    override fun setDelegateRecyclerView(recyclerView: Herve<out StartConfig>) {
        newRecyclerView=recyclerView
    }
    override fun getDelegateRecyclerView() = newRecyclerView

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Selection state is passed only when a tracker is set, using the position as the Long
        // selection key. Without a tracker, both flags are false.
        tracker?.let { adapterDelegatesManager.bind(holder, dataList[position], position,true, it.isSelected(position.toLong()))} ?: adapterDelegatesManager.bind(holder, dataList[position], position,false,false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding>{
        // isStopped makes the trace stop only once, on the first holder created for the traced
        // view type.
        if (tracedViewType != null && tracedViewType!!.viewType == viewType && !tracedViewType!!.isStopped) {
            tracedViewType!!.trace.stopTrace{
                putAttribute("Premium",if (PremiumManager.isPremium()) "Yes" else "No")
                putAttribute("Logged",if (!MACLoginManager.isLoggedIn()) "No" else "Yes")
            }
            tracedViewType!!.isStopped= true
        }
        return adapterDelegatesManager.getCellLayoutViewHolder(parent, viewType, newRecyclerView.getOrientation())
    }

    override fun getItemId(position: Int): Long {
        // Ids are the adapter positions, so an item's id changes whenever something is inserted or
        // removed before it.
        return position.toLong()
    }
}
