/*
 * Keeps the binding behaviour of MultiBindingAdapter, which is built from the given
 * ZoomedListCompositor, but flags each bound holder as not recyclable so RecyclerView does not put
 * it back in its recycle pool.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.adapter

import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.myallocine.onboarding.views.list.ZoomedListCompositor
import com.galbelix.archibien.base.recycler.adapter.BindingViewHolder
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter

/** Multi binding adapter whose bound view holders are never recycled. */
class MACOnBoardingSpeedNoterZoomedMultiBindingAdapter(herve: ZoomedListCompositor) : MultiBindingAdapter(herve) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // This runs after super, so the row is fully bound first, and the flag is set again on
        // every bind of the holder.
        holder.setIsRecyclable(false)
    }
}
