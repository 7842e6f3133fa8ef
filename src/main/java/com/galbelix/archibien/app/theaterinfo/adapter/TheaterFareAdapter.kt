/*
 * Renders TheaterFare items in a recycler list using the detail variant of the key/value cell.
 * Each bind creates a TheaterFareVM, starts it with the fare, and binds it to the cell.
 */
package com.galbelix.archibien.app.theaterinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.theaterinfo.model.TheaterFare
import com.galbelix.archibien.app.theaterinfo.viewmodel.TheaterFareVM
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellKeyValueDetailBinding

class TheaterFareAdapter : RecyclerAdapterDelegate<TheaterFare>() {

  /**
   * A fresh view model per bind keeps a recycled cell from showing the previous fare. The start
   * call comes before autobind so the cell receives a model that has been given its item.
   */
  override fun bind(view: ViewDataBinding, item: TheaterFare, position: Int, isSelectable: Boolean, isSelected: Boolean) {
    TheaterFareVM().also {
      it.start(SingleJustConfig(item))
      autobind(view, it, position, null)
    }
  }

  override fun createView(parent: ViewGroup): ViewDataBinding {
    // Inflated without attaching to the parent, with the lifecycle owner set to the parent's
    // activity so bound LiveData updates.
    return CellKeyValueDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
      it.lifecycleOwner = parent.activity()
    }
  }

}
