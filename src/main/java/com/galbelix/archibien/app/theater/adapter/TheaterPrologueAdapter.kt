/*
 * Binds Theater items into prologue cells for a recycler. createView inflates the cell with the
 * host activity as its lifecycle owner. bind builds a new view model for each item, starts it with
 * that theater, and then autobinds it to the cell with the position and the optional action
 * handler.
 */
package com.galbelix.archibien.app.theater.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellTheaterPrologueBinding

@Suppress("UNCHECKED_CAST")
class TheaterPrologueAdapter(var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Theater>() {

  override fun bind(view: ViewDataBinding, item: Theater, position: Int, isSelectable: Boolean,
                    isSelected: Boolean) {

    // A fresh view model on every bind keeps a recycled cell from showing state left over from the
    // theater it held before. apply runs start before also calls autobind.
    TheaterPrologueVM().apply {
      start(SingleJustConfig(item))
    }.also {
      view.autobind(it, position, actionHandler)
    }
  }

  /**
   * Setting the lifecycle owner lets LiveData used in the cell's binding update the view.
   */
  override fun createView(parent: ViewGroup): ViewDataBinding =
      CellTheaterPrologueBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
          .apply { this.lifecycleOwner = parent.activity() }

}
