/*
 * Hosts a view compositor inside a Fragment and passes the ViewStartable lifecycle on to it.
 * onCreateView builds the compositor, hands it the child fragment manager, a key prefix taken from
 * the list position and the current visibility, then creates its startables; onViewCreated starts
 * it with getParams. Visibility hints and onResume refresh the startables only while the fragment
 * is both visible and resumed. An ad requested before the view exists is remembered and loaded in
 * onCreateView.
 */
package com.galbelix.archibien.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.base.ads.view.DelayedAdViewCompositor
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.ViewStartable
import com.galbelix.archibien.base.view.ViewStartables
import com.galbelix.data.common.config.StartConfig

abstract class BaseViewFragment<V : BaseViewCompositor<*, S>, S : StartConfig> : Fragment(), ViewStartable<S> {

    var baseView: V? = null
    var visible = false
    /**
     * Set when loadDelayedAd runs before onCreateView, and read there to load the ad once the
     * compositor exists.
     */
    private var loadDelayedAdOnViewStart = false
    val bundleManager: BundleManager by lazy {
        // Falls back to an empty BundleManager if building one from this fragment throws.
        try {
            BundleManager().from(this)
        } catch (e: Exception) {
            BundleManager()
        }
    }

    open var viewTitle: String? = null

    /**
     * Returns the application context when the fragment has no context of its own, so callers
     * never get null.
     */
    override fun getContext(): Context = super.getContext() ?: GalbelixApplication.APP.applicationContext

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): V

    /** The params the view is created and started with. */
    abstract fun getParams(): S

    override val startableParams: S
        get() = getParams()

    override fun hasBeenStart(): Boolean {
        return baseView?.hasBeenStart() == true
    }

    fun loadDelayedAd() {
        baseView?.also {
            when (it) {
                is DelayedAdViewCompositor<*, *> -> it.loadAd()
                is Herve<*> -> it.loadBanner()
            }
        }

        if (baseView == null) {
            loadDelayedAdOnViewStart = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        baseView = createView(inflater, container)
        baseView?.also {
            it.viewCompoManager.setFragmentManager(childFragmentManager)
            // For example, a list position of 3 gives view-model keys the prefix "3_"; with no
            // position, no prefix is set.
            bundleManager.extractListPosition()?.toInt()?.let { id -> it.viewCompoManager.setVmKeyPrefix("${id}_") }
            // Copies a visibility hint that may have arrived before the view existed.
            it.visible.value = visible
            createViewStartable(startableParams)
        }

        baseView?.also {
            if (loadDelayedAdOnViewStart) {
                when (it) {
                    is DelayedAdViewCompositor<*, *> -> it.loadAd()
                    is Herve<*> -> it.loadBanner()

                }
            }
        }


        return baseView?.view
    }

    override fun onResume() {
        super.onResume()
        if (visible && isResumed) {
            baseView?.updateStartables()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        start(startableParams)
    }

    /**
     * The hint can arrive before onCreateView, while baseView is null, so the flag is kept here
     * and copied to the compositor later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        visible = isVisibleToUser
        baseView?.visible?.value = isVisibleToUser
        if (visible && isResumed) {
            baseView?.updateStartables()
        }
    }

    override fun start() {
        ViewStartables.start(this)
    }

    override fun createViewStartable(params: S) {
        baseView?.createViewStartable(params)
    }

    override fun restart(params: S) {
        baseView?.restart(params)
    }

    override fun start(params: S) {
        baseView?.start(params)
    }
}
