/*
 * Shows the first item of a carousel as a large square header cell when it is an Image and leaves
 * every other row to MultiBindingAdapter. getItemViewType marks that row with a reserved type,
 * onCreateViewHolder inflates the square-image layout for that type, and onBindViewHolder binds a
 * new CarouselHeaderImageVM to it before the base class binds the row too.
 */
package com.galbelix.archibien.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.BindingViewHolder
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.viewmodel.CarouselHeaderImageVM
import com.galbelix.archibien.databinding.CellBigImageSquareBinding
import com.galbelix.data.common.config.StartConfig

/**
 * The action handler is used only when binding the header cell.
 */
class CarouselImagesMultiBindingAdapter(newRecyclerView: Herve<out StartConfig>, private val actionHandler: ActionHandler? = null) :
    MultiBindingAdapter(newRecyclerView) {

    companion object {
        /**
         * Reserved for the header row, so it must not equal any type that super.getItemViewType
         * returns, or base rows would get the header layout.
         */
        const val FIRST_ITEM_VIEW_TYPE = -1
    }


    override fun getItemViewType(position: Int): Int {
        // Return a particular item view type if the first item is an image
        return if (position == 0 && dataList[position] is Image) {
            FIRST_ITEM_VIEW_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {

        return if (viewType == FIRST_ITEM_VIEW_TYPE) {
            val binding = CellBigImageSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BindingViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val data = dataList[position]
        // The Image check also smart-casts data so it can be passed to SingleJustConfig.
        if (holder.itemViewType == FIRST_ITEM_VIEW_TYPE && data is Image) {
            // Every bind creates and starts a new view model, so nothing is kept between binds of
            // the same holder.
            CarouselHeaderImageVM().apply {
                start(SingleJustConfig(data))
                holder.binding?.autobind(this, actionHandler)
                // Applies the new bindings now instead of on the next frame, so the recycled cell
                // does not briefly show the previous image.
                holder.binding?.executePendingBindings()
            }
        }
        // super runs for every holder, including the header, after the header's own binding.
        super.onBindViewHolder(holder, position)
    }

}
