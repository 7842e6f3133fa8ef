/*
 * Binds items through the MultiBindingAdapter superclass, which a ZoomedListCompositor drives,
 * then marks every bound holder as non-recyclable.
 */
package com.galbelix.archibien.app.maconboarding.pages.adapter

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.maconboarding.views.list.ZoomedListCompositor
import com.galbelix.archibien.base.recycler.adapter.BindingViewHolder
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter

/**
 * Multi binding adapter.
 * Disable view recycling.
 */
class MACOnBoardingSpeedNoterZoomedMultiBindingAdapter(zoomedListCompositor: ZoomedListCompositor) : MultiBindingAdapter(zoomedListCompositor) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after super binds, so the holder keeps this bound item instead of going back to the
        // pool for reuse at another position.
        holder.setIsRecyclable(false)
    }
}
