/*
 * Adapts DiffUtil's item callback by handing both the identity check and the content check to the
 * list view model, which decides both.
 */
package com.gardenor.core.list.base

import androidx.recyclerview.widget.DiffUtil

internal class ItemComparator(private val viewModel: AbstractListViewModel<*>) :
    DiffUtil.ItemCallback<Container<*>>() {

    override fun areContentsTheSame(
        oldItem: Container<*>,
        newItem: Container<*>,
    ): Boolean = viewModel.areContentsTheSame(oldItem, newItem)

    override fun areItemsTheSame(
        oldItem: Container<*>,
        newItem: Container<*>,
    ): Boolean = viewModel.areItemsTheSame(oldItem, newItem)
}
