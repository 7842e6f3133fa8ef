/*
 * Base for ad views whose data arrives asynchronously from a SingleConfig. start() subscribes to
 * the config's single only when AdsManager reports ads enabled, stores the emitted value in data
 * and calls fireOnActiveActions. That call loads through the subclass's loadAd only while autoLoad
 * is true and data is set. load() forces autoLoad on and retries, so a view created with autoLoad
 * off can be loaded later.
 */
package com.galbelix.archibien.base.ads.view

import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig

abstract class BaseAdViewCompositor<D, V : ViewDataBinding>(binding: V, relevantLifecycle: Lifecycle? = null) :
    BaseViewCompositor<V, SingleConfig<D>>(binding, relevantLifecycle) {

    var data: D? = null

    open var autoLoad: Boolean = true
    fun autoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }


    /**
     * Returns false without calling loadAd when autoLoad is off or data is still null, and
     * otherwise returns loadAd's result; for example, autoLoad=true with data=null gives false.
     */
    override fun fireOnActiveActions(): Boolean {
        Log.d("BaseAdViewCompositor", "fireOnActiveActions call... autoLoad=$autoLoad, data=$data")
        return autoLoad && data
                ?.let { loadAd(it) }
                ?: false
    }

    fun load() {
        Log.d("BaseAdViewCompositor", "Manually load Ad...")
        // autoLoad stays true afterwards, so every later fireOnActiveActions call also loads.
        autoLoad = true
        fireOnActiveActions()
    }

    abstract fun loadAd(data: D): Boolean

    override fun start(params: SingleConfig<D>) {
        super.start(params)
        // With ads disabled the single is never subscribed, so data stays null and no ad loads.
        if (!AdsManager.isEnabled()) return

        params.single.subscribe(object : BaseObserver<D>() {
            override fun onSuccess(t: D & Any) {
                data = t
                Log.d("BaseAdViewCompositor", "start/params/subscribe -> tryFireOnActiveActions")
                fireOnActiveActions()
            }
        })
    }
}
