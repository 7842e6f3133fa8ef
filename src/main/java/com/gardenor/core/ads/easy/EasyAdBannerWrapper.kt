package com.gardenor.core.ads.easy

import android.content.Context
import android.util.Log
import android.view.View
import com.gardenor.core.ads.interfaces.EasyBannerListener

/**
 * Args describes the server-specific request. AdView is the view EasyAdBanner adds as its child.
 */
abstract class EasyAdBannerWrapper<Args, out AdView : View>(
        private val context: Context
) {
    // <editor-fold desc="Configuration">
    /**
     * All ad requests args associated to the config.
     */
    var args: Args? = null

    /**
     * Optional ad listener associated to the config.
     */
    var listener: EasyBannerListener? = null

    /**
     * May return null when the config has no args for this server. load() then skips the request.
     */
    abstract fun getArgs(config: EasyAdBanner.Config): Args?

    fun configure(config: EasyAdBanner.Config) {
        // Both values are replaced on every configure, so a config without a listener clears the
        // previous one.
        args = getArgs(config)
        listener = config.listener
    }
    // </editor-fold>

    // <editor-fold desc="Ad">
    abstract fun getAdView(): AdView

    fun load() {
        // The local copy lets the null check smart-cast, since args is a mutable property.
        val args = this.args
        if (args == null) {
            Log.w(EasyAdManager.LOG_TAG, "No ad config found.")
            return
        }
        load(args)
    }

    abstract fun load(args: Args)
    // </editor-fold>

    // <editor-fold desc="Delegates">
    open fun onDestroy() {}
    open fun close() {}
    // </editor-fold>
}
