/*
 * Shows a loading-indicator row whose size and padding follow the orientation of the host list's
 * linear layout manager. createView pads the row along the scroll axis using side_spacing. bind
 * then stretches the row to fill the list at position 0, or lets it wrap its content at any later
 * position, and applies the config's background colour. Both steps read the orientation from the
 * delegate's RecyclerView, so that view must be available when they run.
 */
package com.galbelix.archibien.base.recycler.adapter.viewtype.loader

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.databinding.ViewLoaderCommonBinding
import com.gardenor.util.view.bottomPadding
import com.gardenor.util.view.leftPadding
import com.gardenor.util.view.rightPadding
import com.gardenor.util.view.topPadding

class LoaderAdapterDelegate : RecyclerAdapterDelegate<LoaderViewConfig>() {

    override fun bind(view: ViewDataBinding, item: LoaderViewConfig, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val binding = view as ViewLoaderCommonBinding
        // Any orientation other than HORIZONTAL goes to the else branch, which sizes the height
        // instead of the width.
        when (getDelegateRecyclerView().linearLayoutManager().orientation) {
            RecyclerView.HORIZONTAL -> {
                when (position) {
                    // At position 0 the loader fills the list's width. After other items it takes
                    // only its own width.
                    0 -> binding.root.layoutParams.width = MATCH_PARENT
                    else -> binding.root.layoutParams.width = WRAP_CONTENT
                }
            }
            else -> {
                when (position) {
                    0 -> binding.root.layoutParams.height = MATCH_PARENT
                    else -> binding.root.layoutParams.height = WRAP_CONTENT
                }
            }
        }
        // Visibility is set on at every bind, so a recycled binding is never left hidden.
        binding.visibleOrGone = true
        // backgroundColor stays null when the config leaves it unset.
        binding.backgroundColor = item.backgroundColor
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val context: Context = parent.context
        val binding = ViewLoaderCommonBinding.inflate(context.layoutInflater(), parent, false)
        when (getDelegateRecyclerView().linearLayoutManager().orientation) {
            RecyclerView.HORIZONTAL -> {
                // Padding goes along the scroll axis: left and right for horizontal lists, top and
                // bottom otherwise, all using the same dimension.
                binding.root.leftPadding = parent.context.resources.getDimensionPixelOffset(R.dimen.side_spacing)
                binding.root.rightPadding = parent.context.resources.getDimensionPixelOffset(R.dimen.side_spacing)
            }
            else -> {
                binding.root.topPadding = parent.context.resources.getDimensionPixelOffset(R.dimen.side_spacing)
                binding.root.bottomPadding = parent.context.resources.getDimensionPixelOffset(R.dimen.side_spacing)
            }
        }
        return binding
    }
}
