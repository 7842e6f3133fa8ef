/*
 * Binds Theater items into the extended prologue cell. It follows the same steps as the basic
 * prologue adapter: inflate on create, then a new view model per bind, started with the theater
 * and autobound with the position and the optional handler. The one difference is that the
 * lifecycle owner goes on the nested prologue binding.
 */
package com.galbelix.archibien.app.theater.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueExtendedVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellTheaterPrologueExtendedBinding

@Suppress("UNCHECKED_CAST")
class TheaterPrologueExtendedAdapter(var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Theater>() {

    override fun bind(view: ViewDataBinding, item: Theater, position: Int, isSelectable: Boolean,
                      isSelected: Boolean) {

        // Because a new view model is made for each bind, nothing from an earlier item survives
        // when the cell is recycled.
        TheaterPrologueExtendedVM().apply {
            start(SingleJustConfig(item))
        }.also {
            view.autobind(it, position, actionHandler)
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding = CellTheaterPrologueExtendedBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // Only the nested prologue binding gets the activity as its lifecycle owner. If
                // that nested binding is null, the safe call sets nothing.
                prologue?.lifecycleOwner = parent.activity()
            }

}
