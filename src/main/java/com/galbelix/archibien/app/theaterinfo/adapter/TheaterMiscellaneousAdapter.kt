/*
 * Renders MiscellaneousInfo items with the same key/value cell layout that the loyalty card rows
 * use. createView inflates the cell, and bind wraps each item in a new MiscellaneousInfoVM before
 * binding it.
 */
package com.galbelix.archibien.app.theaterinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.theaterinfo.model.MiscellaneousInfo
import com.galbelix.archibien.app.theaterinfo.viewmodel.MiscellaneousInfoVM
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellKeyValueBinding

class TheaterMiscellaneousAdapter : RecyclerAdapterDelegate<MiscellaneousInfo>() {

  /**
   * Each call builds and starts its own view model from the item, then autobind binds it at this
   * position. The selectable and selected flags are not used.
   */
  override fun bind(view: ViewDataBinding, item: MiscellaneousInfo, position: Int, isSelectable: Boolean, isSelected: Boolean) {
    MiscellaneousInfoVM().also {
      it.start(SingleJustConfig(item))
      autobind(view, it, position, null)
    }
  }

  override fun createView(parent: ViewGroup): ViewDataBinding {
    // The activity becomes the binding's lifecycle owner, so LiveData in the layout is observed
    // only while that activity is alive.
    return CellKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
      it.lifecycleOwner = parent.activity()
    }
  }

}
