/*
 * Extends the base adapter with three built-in rows: a blank padding spacer, a progress indicator
 * and an error row offering retry. View types for these rows are handled here, and all others go
 * to the base adapter; the progress layout follows the configured orientation.
 */
package com.gardenor.core.list.common

import android.content.Context
import android.view.ViewGroup
import android.widget.Space
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.core.list.R
import com.gardenor.core.list.base.AbstractAdapter
import com.gardenor.core.list.base.BindingViewHolder

abstract class ListAdapter<T : Any, LVM : ListViewModel<T>>(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: LVM,
    private val uiConfig: ListUIConfig<T, LVM>
) : AbstractAdapter<T, LVM>(context, lifecycleOwner, viewModel) {
    /**
     * Takes context, view lifecycle owner, view model and UI config from the fragment, so it needs
     * the fragment's view to exist.
     */
    constructor(fragment: ListFragment<T, LVM>) : this(
        fragment.requireContext(),
        fragment.viewLifecycleOwner,
        fragment.viewModel,
        fragment.uiConfig as ListUIConfig<T, LVM>
    )

    @get:LayoutRes
    open val errorLayoutId: Int = 0
    @get:LayoutRes
    open val progressLayoutId: Int = if (uiConfig.orientation == RecyclerView.VERTICAL) {
        R.layout.item_easy_list_progress
    } else {
        R.layout.item_easy_list_progress_horizontal
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Error rows hold the Throwable as container content; the view model must implement
        // ErrorItemActionListener or the cast fails at bind time.
        if (holder.itemViewType == R.id.el_error_view_type) {
            holder.onBind(
                ErrorItemViewModel(
                    getContainer<Any>(position).content as Throwable,
                    viewModel as ErrorItemActionListener
                )
            )
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return if (viewType == R.id.el_padding_view_type) {
            // The spacer is paddingFooterSize long along the list's scroll axis and fills the
            // cross axis, e.g. 48 in a vertical list gives a full-width, 48-pixel-tall row.
            BindingViewHolder(lifecycleOwner, Space(parent.context).apply {
                layoutParams = if (uiConfig.orientation == RecyclerView.VERTICAL) {
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, uiConfig.paddingFooterSize)
                } else {
                    ViewGroup.LayoutParams(uiConfig.paddingFooterSize, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            })
        } else if (viewType == R.id.el_progress_view_type) {
            inflateLayout(progressLayoutId, parent)
        } else if (viewType == R.id.el_error_view_type) {
            inflateLayout(errorLayoutId, parent)
        } else super.onCreateViewHolder(parent, viewType)
    }
}
