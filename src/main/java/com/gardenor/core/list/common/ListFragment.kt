/*
 * Runs a list screen's setup: the view model is initialised once per fragment creation, and each
 * new view binds it, hooks up optional swipe refresh and then starts the first load if still
 * needed. Loading runs in the view lifecycle scope, so it stops when the view is destroyed.
 */
package com.gardenor.core.list.common

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.core.list.BR
import com.gardenor.core.list.base.AbstractListFragment
import kotlinx.coroutines.launch

/**
 * If you need to set your own adapter, use [AbstractListFragment] instead.
 */
abstract class ListFragment<T : Any, LVM : ListViewModel<T>> : AbstractListFragment<T, LVM>() {
    open val swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataBinding()?.let {
            it.setVariable(BR.viewModel, this.viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }
        swipeRefreshLayout?.let {
            (uiConfig as ListUIConfig<T, LVM>).setupSwipeRefresh(
                viewLifecycleOwner,
                it,
                viewModel
            )
        }
        onSetupFinished()
        // Skipped once loadedFirstData is true, so a recreated view does not load the first page
        // again.
        if (viewModel.loadAtStart && !viewModel.loadedFirstData.value) {
            onFirstDataAboutToLoad()
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadNextData()
            }
        }
    }

    abstract override fun createAdapter(): ListAdapter<T, LVM>

    abstract override fun createUIConfig(): ListUIConfig<T, LVM>

    abstract fun getDataBinding(): ViewDataBinding?

    open fun onSetupFinished() {
        // Placeholder for overriding, does nothing.
    }

    @Deprecated("Use onSetupFinished")
    open fun onFirstDataAboutToLoad() {
        // Placeholder for overriding, does nothing.
    }

    abstract inner class Adapter : ListAdapter<T, LVM>(this@ListFragment) {
    }

    /**
     * Calls requireContext while constructing, so it can only be created while the fragment is
     * attached.
     */
    abstract inner class UIConfig : ListUIConfig<T, LVM>(requireContext()) {
    }
}
