/*
 * Holds an ad compositor whose automatic loading is turned off as soon as it is assigned, so
 * loading happens only when loadAd() is called.
 */
package com.galbelix.archibien.base.ads.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.data.common.config.StartConfig

abstract class DelayedAdViewCompositor<V : ViewDataBinding, S : StartConfig>(
    binding: V, relevantLifecycle: Lifecycle? = null
) : BaseViewCompositor<V, S>(binding, relevantLifecycle) {

    var adViewCompositor: BaseAdViewCompositor<*, *>? = null
        set(value) {
            field = value
            field?.autoLoad(false)
        }

    fun loadAd() {
        // Calls load() only while autoLoad is false. The first load() sets it to true, so later
        // calls do nothing, and a null compositor is skipped.
        if (adViewCompositor?.autoLoad == false) adViewCompositor?.load()
    }

}
