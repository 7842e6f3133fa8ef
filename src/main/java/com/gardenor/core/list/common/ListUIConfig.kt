package com.gardenor.core.list.common

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.core.list.R
import com.gardenor.core.list.base.AbstractListUIConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Stable
abstract class ListUIConfig<T : Any, LVM : ListViewModel<T>>(context: Context) : AbstractListUIConfig<T, LVM>(context) {
    open val canRefresh: Boolean = false

    open val paddingFooterSize: Int = 0

    /**
     * Sets up a SwipeRefreshLayout: a pull triggers a reload of the view model, and the
     * refreshing indicator follows the view model's reloading state while started.
     */
    open fun setupSwipeRefresh(
        lifecycleOwner: LifecycleOwner,
        swipeRefreshLayout: SwipeRefreshLayout,
        viewModel: ListViewModel<*>
    ) {
        // When canRefresh is false, the layout ignores pull gestures.
        swipeRefreshLayout.isEnabled = canRefresh
        swipeRefreshLayout.setOnRefreshListener {
            // Runs in the owner's lifecycle scope, so a pending reload is cancelled when the owner
            // is destroyed.
            lifecycleOwner.lifecycleScope.launch { viewModel.reload() }
        }
        // Cancel the collection job left by a previous setup of the same layout
        (swipeRefreshLayout.getTag(R.id.el_swipe_refresh_reloading_job_tag) as? Job)?.cancel()
        // Storing the job as a tag lets the next setup on this layout cancel it; collection pauses
        // while the owner is below STARTED.
        swipeRefreshLayout.setTag(R.id.el_swipe_refresh_reloading_job_tag, lifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.reloading.collect { reloading ->
                    if (swipeRefreshLayout.isRefreshing != reloading) {
                        swipeRefreshLayout.isRefreshing = reloading
                    }
                }
            }
        })
    }


    abstract override val layoutId: Int

}
