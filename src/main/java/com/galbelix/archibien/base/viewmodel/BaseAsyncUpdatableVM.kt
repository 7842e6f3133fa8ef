/*
 * Loads a single value from a SingleConfig, posts it to the data LiveData and tracks progress in
 * the Compose loadState. start records the params and the started flag, then subscribes and keeps
 * the disposable; restart and both data helpers route back into start.
 */
package com.galbelix.archibien.base.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.config.SingleJustConfig

abstract class BaseAsyncUpdatableVM<D>(val listPosition: Int? = null) : BaseComposeVM(), Startable<SingleConfig<out D>> {
     var data: MutableLiveData<D> = MutableLiveData()
     var loadState: MutableState<LoadState> = mutableStateOf(LoadState.EMPTY)

    var hasBeenStarted: Boolean = false
    /**
     * Read through startableParams; reading it before the first start throws, since it is
     * lateinit.
     */
    lateinit var startParams: SingleConfig<out D>
    override val startableParams: SingleConfig<out D>
        get() = startParams

    override fun hasBeenStart(): Boolean = hasBeenStarted

    open fun onError(error: Throwable) {
        error.printStackTrace()
    }

    open fun startWithData(data: D) {
        start(SingleJustConfig(data))
    }

    open fun restartWithData(data: D) {
        startWithData(data)
    }

    override fun restart(params: SingleConfig<out D>) {
        start(params)
    }

    override fun start(params: SingleConfig<out D>) {
        loadState.value = LoadState.LOADING
        hasBeenStarted = true
        startParams = params
        addDisposable(params.single.subscribe({
            data.postValue(it)
            // postValue is asynchronous, so loadState can change before observers of data see the
            // value; a null value gives EMPTY.
            loadState.value = if(it !== null) LoadState.DATA_AVAILABLE else LoadState.EMPTY
        }, {
            onError(it)
            loadState.value = LoadState.ERROR
        }))
    }
}
