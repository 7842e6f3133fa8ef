/*
 * Keeps the page URL as the data of SingleAsyncUpdatableBindingVM and exposes it unchanged as url.
 * Each click method fires a one-shot event that WebViewActivity observes to drive its WebView.
 */
package com.galbelix.archibien.common.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.gardenor.util.lifecycle.call
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import kotlin.Unit

class WebViewVM : SingleAsyncUpdatableBindingVM<String>() {
    val url: LiveData<String> = data.map { it }
    val clickBackEvent = SingleLiveEvent<Unit>()
    val clickNextEvent = SingleLiveEvent<Unit>()
    val clickOpenInBrowserEvent = SingleLiveEvent<Unit>()
    val clickRefreshEvent = SingleLiveEvent<Unit>()

    fun clickBack() = clickBackEvent.call()
    fun clickNext() = clickNextEvent.call()
    fun clickOpenInBrowser() = clickOpenInBrowserEvent.call()
    fun clickRefresh() = clickRefreshEvent.call()
}
