package com.galbelix.archibien.base.view

import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.data.common.config.StartConfig

/**
 *
 * A class to manage (want it or not) startables , fragments linked to a view that display the data of a view model etc ...
 *
 * @param V The data binding of the view @see [ViewCompositorManager]
 * @param S The start configuration of the view
 */
abstract class BaseViewCompositor<out V: ViewDataBinding, S: StartConfig>(val binding:V, relevantLifecycle: Lifecycle? = null) :
    Base<S>(binding.root.context ?: GalbelixApplication.APP.applicationContext,relevantLifecycle) {

    /**
     * Receives the visible flag and is started after this compositor.
     */
    var viewCompoManager: ViewCompositorManager = ViewCompositorManager(this)


    /**
     * Only stores the params; the work happens in start.
     */
    @CallSuper
    override fun createViewStartable(params: S) {
        startParams = params
    }

    @CallSuper
    override fun start(params: S) {
        super.start(params)
        // Runs after super.start, so the params are already in place.
        viewCompoManager.start()
    }
    val view: View
        get() {
            return binding.root
        }

    /**
     * Null visible values are skipped.
     */
    init {
        /** Propagate the visible flag to viewCompoManager */
        visible.observe(this) {
            it?.let {
                viewCompoManager.setVisible(it)
            }
        }
        // Binding expressions follow this compositor's lifecycle.
        binding.lifecycleOwner = this
    }

    var isFirstOnResume = true
    override fun onResume() {
        super.onResume()
        // The first resume is skipped; updateStartables runs on every later one.
        if (!isFirstOnResume && viewCompoManager != null) {
                updateStartables()
        }
        isFirstOnResume = false

    }
    open fun updateStartables() {

    }

}
