/*
 * Wraps a data-binding layout as a RecyclerView holder; the View constructor leaves binding null,
 * which is how rows with no delegate are built, and itemDetails exposes the adapter position and
 * item id as a selection key.
 */
package com.galbelix.archibien.base.recycler.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.recycler.adapter.multiselection.ItemDetailsLookup

class BindingViewHolder<out V : ViewDataBinding> : RecyclerView.ViewHolder {
    var binding: ViewDataBinding? = null

    val context: Context
        get() = itemView.context

    constructor(viewDataBinding: V) : super(viewDataBinding.root) {
        binding = viewDataBinding
    }

    constructor(view: View) : super(view)

    fun executePendingBindings() {
        binding?.executePendingBindings()
    }


    /**
     * A new details object is built on each access and reads the current adapterPosition and
     * itemId.
     */
    val itemDetails: ItemDetailsLookup.ItemDetails<Long>
        get() = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int {
                return adapterPosition
            }

            override fun getSelectionKey(): Long? {
                return itemId
            }
        }


}
